package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

// Runs queries on the media database off the main thread and maps their cursors.
public class MediaStoreDao {
    // the dao that runs the queries (callers reach it through this field)
    public final Object delegate;
    private final Supplier<SQLiteDatabase> database;
    private final Executor2 executor;

    public MediaStoreDao(Supplier<SQLiteDatabase> database, Executor2 executor) {
        this.database = database;
        this.executor = executor;
        this.delegate = this;
    }

    /** Ends a query on the media table: rows in id order. */
    public static void finishQuery(SqlHelper query) {
        query.appendSql(" ORDER BY a ASC");
    }

    public ListenableFuture runQuery(SqlHelper query, RowMapper mapper) {
        String sql = query.getString();
        Object[] args = query.getArgs();
        String[] stringArgs = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            stringArgs[i] = String.valueOf(args[i]);
        }
        return executor.submit((Callable<Object>) () -> {
            try (Cursor cursor = database.get().rawQuery(sql, stringArgs)) {
                return mapper.apply(cursor);
            }
        });
    }
}
