// Stand-in for WorkManager's worker-run outcome "failed": the worker could not be started or threw.
package unnamed;

public final class WorkerRunFailed {
}
