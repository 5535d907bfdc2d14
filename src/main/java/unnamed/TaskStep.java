package unnamed;

// One step of a database schema migration: its statements, run on the open database.
public interface TaskStep {
    void migrate(SqlHelper db) throws InterruptedException;

    // Runs the step on the open database; implementers override this or accept.
    default void run(AsyncContentResolver database) throws InterruptedException {
        TaskSteps.run(this, database);
    }

    default void accept(AsyncContentResolver database) throws InterruptedException {
        run(database);
    }
}
