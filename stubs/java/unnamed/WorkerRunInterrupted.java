// Stand-in for WorkManager's worker-run outcome "interrupted": the run was stopped, with the stop reason.
package unnamed;

public final class WorkerRunInterrupted {
    public final int a;

    public WorkerRunInterrupted(int stopReason) {
        this.a = stopReason;
    }
}
