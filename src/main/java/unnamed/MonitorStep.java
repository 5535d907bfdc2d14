package unnamed;

// A step of SqlHelper.monitorFutures. Kind 13: starts the monitor held in target.
// Kind 12: gives back the monitored result future held in target.
public final class MonitorStep implements AsyncCallable<Object> {
    private final Object target;
    private final int kind;

    public MonitorStep(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> call() {
        if (kind == 13) {
            return ((FutureMonitor) target).start();
        }
        return (ListenableFuture<Object>) target;
    }
}
