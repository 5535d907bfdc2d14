package unnamed;

// Wraps background tasks so that an exception is logged with the task that threw it.
public final class TaskWrapping {
    private TaskWrapping() {}

    public static Runnable wrap(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (RuntimeException e) {
                Logger.logError(e, "Task failed: " + task.getClass().getSimpleName());
                throw e;
            }
        };
    }
}
