// Stand-in for the sync library's system monitor: watches the system conditions (monitors) that let syncs run.
package unnamed;

public final class SyncSystemMonitor {
    public final SyncExecutor executor;
    public final MonitorSet monitors;
    public final Provider accountSyncer;
    public final ConstantSupplier conditions;

    public SyncSystemMonitor(SyncExecutor executor, MonitorSet monitors, Provider accountSyncer, ConstantSupplier conditions) {
        this.executor = executor;
        this.monitors = monitors;
        this.accountSyncer = accountSyncer;
        this.conditions = conditions;
    }
}
