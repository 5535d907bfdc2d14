package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import java.util.concurrent.Executor;

// An open SQLite database used from futures: queries run on the read executor, writes on the
// write executor (the same one unless write-ahead logging lets reads run beside writes).
// A statement is a snapshot of SQL (secondary) and its bind arguments (primary, Object[]).
public final class AsyncDatabase {
    public final SQLiteDatabase database;
    private final Executor readExecutor;
    // The write executor; statements that change the database run here.
    public final Executor executor;
    public final Object monitor;

    public AsyncDatabase(SQLiteDatabase database, Executor readExecutor, Executor writeExecutor, Object monitor) {
        this.database = database;
        this.readExecutor = readExecutor;
        this.executor = writeExecutor;
        this.monitor = monitor;
    }

    public void ensureOpen() {
        if (!database.isOpen()) {
            throw new IllegalStateException("Database is closed: " + database.getPath());
        }
    }

    // The rows of a query; the caller closes the cursor.
    public AsyncResult query(AsyncContentResolver statement) {
        ensureOpen();
        String sql = (String) statement.secondary;
        Object[] args = (Object[]) statement.primary;
        return new AsyncResult(Futures.submit(() -> {
            Cursor cursor = database.rawQueryWithFactory((db, masterQuery, editTable, query) -> {
                bindQuery(query, args);
                return new SQLiteCursor(masterQuery, editTable, query);
            }, sql, null, null);
            // Runs the query now, on this thread, rather than on first access.
            try {
                cursor.getCount();
            } catch (RuntimeException e) {
                cursor.close();
                throw e;
            }
            return cursor;
        }, readExecutor));
    }

    // Runs an INSERT, UPDATE or DELETE; the future gives the number of rows it changed.
    public ListenableFuture executeUpdate(AsyncContentResolver statement) {
        ensureOpen();
        String sql = (String) statement.secondary;
        Object[] args = (Object[]) statement.primary;
        return Futures.submit(() -> {
            try (SQLiteStatement compiled = database.compileStatement(sql)) {
                bind(compiled, args);
                return compiled.executeUpdateDelete();
            }
        }, executor);
    }

    private static void bind(SQLiteStatement statement, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Double || arg instanceof Float) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else {
                statement.bindString(index, arg.toString());
            }
        }
    }

    private static void bindQuery(SQLiteProgram program, Object[] args) {
        if (args == null) {
            return;
        }
        String[] strings = toStrings(args);
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) args[i]);
            } else if (args[i] instanceof Boolean) {
                program.bindLong(i + 1, ((Boolean) args[i]) ? 1 : 0);
            } else if (strings[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, strings[i]);
            }
        }
    }

    private static String[] toStrings(Object[] args) {
        if (args == null) {
            return null;
        }
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            strings[i] = args[i] == null ? null : String.valueOf(args[i]);
        }
        return strings;
    }
}
