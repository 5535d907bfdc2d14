package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.function.Supplier;

// The app database from futures: runs a built query on the database executor and hands the open
// cursor to a mapper (closed once the mapper returns), or runs work in a transaction.
public final class CursorDb {
    private final Supplier<SQLiteDatabase> database;
    private final Executor2 executor;

    public CursorDb(Supplier<SQLiteDatabase> database, Executor2 executor) {
        this.database = database;
        this.executor = executor;
    }

    // Runs the work on the open database in a transaction that commits only if the work returns.
    public ListenableFuture transact(Function<SQLiteDatabase, ?> work) {
        return executor.submit((Callable<Object>) () -> {
            SQLiteDatabase db = database.get();
            db.beginTransaction();
            try {
                Object result = work.apply(db);
                db.setTransactionSuccessful();
                return result;
            } finally {
                db.endTransaction();
            }
        });
    }

    // The same transaction as a pipeline whose next steps run on the executor given.
    public AsyncResult run(Function<SQLiteDatabase, ?> work, java.util.concurrent.Executor executor) {
        return new AsyncResult(transact(work)).transform(Function.identity(), executor);
    }

    public ListenableFuture query(SqlQueryBuilder query, Function mapper) {
        return executor.submit((Callable<Object>) () -> {
            try (Cursor cursor = query.query(database.get())) {
                return mapper.apply(cursor);
            }
        });
    }
}
