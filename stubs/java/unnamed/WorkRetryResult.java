// Stand-in for WorkManager's Result.Retry: the run should be tried again later.
package unnamed;

public final class WorkRetryResult extends WorkerResult {
}
