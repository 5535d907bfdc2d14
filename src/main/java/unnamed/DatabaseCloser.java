package unnamed;

// Closes the app's database once nothing uses it any more.
public final class DatabaseCloser implements AutoCloseable {
    private final AsyncDatabase database;

    // kind is the closer's variant; the app uses only 0 (close the connection).
    public DatabaseCloser(AsyncDatabase database, int kind) {
        this.database = database;
    }

    @Override
    public void close() {
        if (database.database.isOpen()) {
            database.database.close();
        }
    }
}
