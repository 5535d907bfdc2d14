package unnamed;

import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;
import java.util.function.Supplier;

// The media database as the face clustering jobs write it: each run is one transaction on the
// database executor.
public final class ClusterDatabase {
    private final Supplier<SQLiteDatabase> database;
    private final Executor2 executor;

    public ClusterDatabase(Supplier<SQLiteDatabase> database, Executor2 executor) {
        this.database = database;
        this.executor = executor;
    }

    // Applies the work to the open database in a transaction that commits only if it returns;
    // its result is handed on through the executor.
    public AsyncResult run(Function<SQLiteDatabase, ?> work, Executor executor) {
        ListenableFuture result = this.executor.submit((Callable<Object>) () -> {
            SQLiteDatabase db = database.get();
            db.beginTransaction();
            try {
                Object value = work.apply(db);
                db.setTransactionSuccessful();
                return value;
            } finally {
                db.endTransaction();
            }
        });
        return new AsyncResult(result).transform(Function.identity(), executor);
    }
}
