// Stand-in for WorkManager's worker-run outcome "interrupted": the run was stopped, with the stop reason.
package unnamed;

public final class brn {
    public final int a;

    public brn(int stopReason) {
        this.a = stopReason;
    }
}
