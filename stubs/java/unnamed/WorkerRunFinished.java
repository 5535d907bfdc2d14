// Stand-in for WorkManager's worker-run outcome "finished": the worker returned a result.
package unnamed;

public final class WorkerRunFinished {
    public final WorkerResult a;

    public WorkerRunFinished(WorkerResult result) {
        this.a = result;
    }
}
