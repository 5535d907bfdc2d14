// Stand-in for WorkManager's worker-run outcome "finished": the worker returned a result.
package unnamed;

public final class WorkerRunFinished {
    public final up a;

    public WorkerRunFinished(up result) {
        this.a = result;
    }
}
