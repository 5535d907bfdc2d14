// Stand-in for the tracing framework's task wrapper: logs a background task's exception with the task.
package unnamed;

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
