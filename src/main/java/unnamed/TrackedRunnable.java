package unnamed;

// A task handed to a class-tracking executor: runs the submitted command under its tracking record.
public final class TrackedRunnable implements Runnable {
    public final ContextChecker tracker;
    public final TaskRecorder recorder;
    public final Runnable command;

    public TrackedRunnable(ContextChecker tracker, TaskRecorder recorder, Runnable command, int kind) {
        this.tracker = tracker;
        this.recorder = recorder;
        this.command = command;
    }

    @Override
    public void run() {
        long waitedMillis = (System.nanoTime() - tracker.createdAtNanos) / 1000000L;
        if (waitedMillis > 1000L) {
            Logger.log("Task %s waited %d ms before running", tracker.taskClass.getName(), waitedMillis);
        }
        command.run();
    }
}
