/*
 * Runs one statement on the SQLiteDatabase held by an AsyncDatabase each time it is run; the bind
 * arguments are passed along only when there are some.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

// Runs one SQL statement with its bind arguments on an open database (kind 9).
public final class SqlExecution implements Runnable {
    private final Object database;
    private final Object sql;
    private final Object args;
    private final int kind;

    public SqlExecution(Object database, Object sql, Object args, int kind, byte[] marker) {
        this.database = database;
        this.sql = sql;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public void run() {
        SQLiteDatabase db = ((AsyncDatabase) database).database;
        Object[] bindArgs = (Object[]) args;
        // A null or empty argument array takes the overload without arguments, so a statement with
        // no placeholders never gets a bind array.
        if (bindArgs == null || bindArgs.length == 0) {
            db.execSQL((String) sql);
        } else {
            db.execSQL((String) sql, bindArgs);
        }
    }
}
