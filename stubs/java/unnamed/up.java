// Stand-in for WorkManager's ListenableWorker.Result: how one run of a worker ended.
package unnamed;

public abstract class up {
}
