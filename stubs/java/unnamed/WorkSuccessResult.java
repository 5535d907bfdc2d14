// Stand-in for WorkManager's Result.Success: the run succeeded, with its output data.
package unnamed;

public final class WorkSuccessResult extends WorkerResult {
    public final WorkData a;

    public WorkSuccessResult() {
        this(WorkData.EMPTY);
    }

    public WorkSuccessResult(WorkData output) {
        this.a = output;
    }
}
