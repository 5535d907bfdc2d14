// Stand-in for WorkManager's Result.Failure: the run failed for good, with its output data.
package unnamed;

public final class WorkFailureResult extends WorkerResult {
    public final WorkData a;

    public WorkFailureResult() {
        this(WorkData.EMPTY);
    }

    public WorkFailureResult(WorkData output) {
        this.a = output;
    }
}
