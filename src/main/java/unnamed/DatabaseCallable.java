package unnamed;

import java.util.concurrent.Callable;

// Runs a piece of database work as a callable, after checking that the database is still open.
public final class DatabaseCallable implements Callable<Object> {
    private final AsyncDatabase database;
    private final Runnable work;
    private final int kind;

    public DatabaseCallable(AsyncDatabase database, Runnable work, int kind) {
        this.database = database;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public Object call() {
        database.ensureOpen();
        work.run();
        return null;
    }
}
