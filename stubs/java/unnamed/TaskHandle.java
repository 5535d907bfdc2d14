// Stand-in for WorkManager's constraint tracking of one work spec: cancel stops the tracking.
package unnamed;

public final class TaskHandle {
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
