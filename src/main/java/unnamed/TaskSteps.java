package unnamed;

// The shared body of TaskStep.accept: runs the step's statements on the open database, wrapped for SQL.
public final class TaskSteps {
    private TaskSteps() {
    }

    public static void run(TaskStep step, AsyncContentResolver database) throws InterruptedException {
        step.migrate(new SqlHelper(database));
    }
}
