/*
 * A single step function whose kind picks one of eight database or future steps, each turning its
 * input into an AsyncResult that wraps a future. The value field holds the argument for the chosen
 * step, and its type depends on kind, so a mismatched kind and value fails with ClassCastException
 * on the first apply. Most steps take a DatabaseHandle, AsyncDatabase, Cursor or SQLiteDatabase
 * and hand work to that database. The other steps ignore their input and pass a future on
 * unchanged.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AsyncStepFunction implements AsyncFunction2 {
    // Selects which of the bundled steps apply() performs.
    private final int kind;
    /**
     * Argument for the selected step: a SqlHelper for kind 0, a ListenableFuture for 1 and the
     * default, a DatabaseOperation for 2, a Map filled under its own lock for 3, an
     * AsyncContentResolver for 4 to 6, and a DatabaseOpener for 7.
     */
    public final Object value;

    public AsyncStepFunction(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final AsyncResult apply(InternalResourceProvider resources, Object input) {
        switch (this.kind) {
            case 0:
                {
                    DatabaseHandle handle = (DatabaseHandle) input;
                    // The getClass call makes a null input fail here with NullPointerException
                    // before the handle's fields are read.
                    handle.getClass();
                    Object database = handle.database;
                    AsyncContentResolver statement = (AsyncContentResolver) ((SqlHelper) this.value).delegate;
                    return ((AsyncDatabase) database).query(statement);
                }
            case 1:
                {
                    // The input is ignored, and the stored future becomes the step's result, so a
                    // chain can continue with a value computed earlier.
                    Void unused = (Void) input;
                    return new AsyncResult((ListenableFuture) this.value);
                }
            case 2:
                {
                    ListenableFuture result = ((DatabaseHandle) input).run((DatabaseOperation) this.value);
                    return new AsyncResult(result);
                }
            case 3:
                {
                    Cursor cursor = (Cursor) input;
                    cursor.getClass();
                    Object entries = this.value;
                    // The whole cursor pass runs while holding the map's monitor, so other code
                    // locking the same map never sees it half filled.
                    synchronized (entries) {
                        while (cursor.moveToNext()) {
                            // Rows are read by position: column 0 is the id used as the key, 1 the
                            // file path, 2 the stored size.
                            long id = cursor.getLong(0);
                            String path = cursor.getString(1);
                            long storedSize = cursor.getLong(2);
                            Long key = id;
                            long size = 0L;
                            // A stored size of 0 counts as unknown, and the file's length is read
                            // from disk instead. For example, row (7, path, 0) with a 1024-byte
                            // file puts TrashEntry(path, 1024) under key 7. If the lookup throws a
                            // RuntimeException, a warning is logged and the entry keeps size 0.
                            if (storedSize == 0L) {
                                try {
                                    storedSize = new File(path).length();
                                    size = storedSize;
                                } catch (RuntimeException e) {
                                    LogUtil.logWarning(e, "Trasher: Unable to determine size of file at %s", path);
                                }
                            } else {
                                size = storedSize;
                            }
                            ((Map) entries).put(key, new TrashEntry(path, size));
                        }
                    }
                    // The filled map is the real output, and the returned future only signals that
                    // the pass finished.
                    ListenableFuture done = ImmediateVoid.VOID;
                    return new AsyncResult(done);
                }
            case 4:
                return ((AsyncDatabase) input).query((AsyncContentResolver) this.value);
            case 5:
                {
                    AsyncContentResolver statement = (AsyncContentResolver) this.value;
                    Object args = statement.primary;
                    Object sql = statement.secondary;
                    // The trace section is named after the SQL text, so each statement shows up
                    // separately in traces.
                    String sectionName = "ExecSQL: ".concat((String) sql);
                    AsyncDatabase database = (AsyncDatabase) input;
                    TraceSection section = AsyncUtils.beginSection(230, sectionName);
                    ListenableTask task;
                    try {
                        SqlExecution execution = new SqlExecution((Object) database, sql, args, 9, (byte[]) null);
                        // The open check runs before anything is queued, so any exception it
                        // raises goes through the catch below, closes the section and reaches the
                        // caller.
                        database.ensureOpen();
                        Callable callable = TracePropagation.propagateCallable(new DatabaseCallable(database, execution, 0));
                        // The ListenableTask is both the runnable given to the database executor
                        // and the future returned to the caller.
                        task = new ListenableTask(callable);
                        database.executor.execute(task);
                        section.attach(task);
                    } catch (Throwable e) {
                        // On failure the section is still closed, and an error from closing is
                        // added as suppressed so the original exception stays primary.
                        try {
                            section.close();
                        } catch (Throwable closeError) {
                            e.addSuppressed(closeError);
                        }
                        throw e;
                    }
                    section.close();
                    return new AsyncResult(task);
                }
            case 6:
                {
                    ListenableFuture result = ((AsyncDatabase) input).executeUpdate((AsyncContentResolver) this.value);
                    return new AsyncResult(result);
                }
            case 7:
                {
                    SQLiteDatabase database = (SQLiteDatabase) input;
                    boolean writeAheadLoggingEnabled = database.isWriteAheadLoggingEnabled();
                    DatabaseOpener opener = (DatabaseOpener) this.value;
                    Executor executor = opener.executor;
                    AsyncDatabase asyncDatabase;
                    // With write-ahead logging enabled, the AsyncDatabase gets the opener's
                    // scheduled executor plus its plain executor. Otherwise the plain executor
                    // fills both slots.
                    if (writeAheadLoggingEnabled) {
                        ScheduledExecutorService scheduledExecutor = opener.scheduledExecutor;
                        Object monitor = opener.monitor;
                        asyncDatabase = new AsyncDatabase(database, scheduledExecutor, executor, monitor);
                    } else {
                        Object monitor = opener.monitor;
                        asyncDatabase = new AsyncDatabase(database, executor, executor, monitor);
                    }
                    // The ready database is returned together with a closer built over the same
                    // instance.
                    return DatabaseOpener.withCloser(Futures.immediateValue(asyncDatabase), new DatabaseCloser(asyncDatabase, 0));
                }
            default:
                {
                    Void unused = (Void) input;
                    return new AsyncResult((ListenableFuture) this.value);
                }
        }
    }
}
