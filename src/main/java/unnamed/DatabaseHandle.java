package unnamed;

import android.database.sqlite.SQLiteDatabase;

// A handle on the app's open database; run executes a write operation in one transaction on the
// database's write executor.
public final class DatabaseHandle {
    public final AsyncDatabase database;

    public DatabaseHandle(AsyncDatabase database) {
        this.database = database;
    }

    public ListenableFuture run(DatabaseOperation operation) {
        database.ensureOpen();
        SQLiteDatabase db = database.database;
        return Futures.submit(() -> {
            db.beginTransaction();
            try {
                // The operations reach the database through SqlHelper over the connection.
                operation.execute(new SqlHelper((Object) new AsyncContentResolver((Object) db, (Object) null), (byte[]) null));
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            return null;
        }, database.executor);
    }
}
