package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

// Removes reconciliation records older than a cutoff: queryBuilder finds the stale row ids (the
// cutoff bound last), cleanupStatement deletes them inside a transaction on sqlDatabase.
public final class ReconciliationCleaner {
    public final Object sqlDatabase;
    public final Object queryBuilder;
    public final long cutoff;
    private final SqlQueryBuilder cleanupStatement;

    public ReconciliationCleaner(CursorDb sqlDatabase, SqlQueryBuilder queryBuilder, SqlQueryBuilder cleanupStatement, long cutoff) {
        this.sqlDatabase = sqlDatabase;
        this.queryBuilder = queryBuilder;
        this.cleanupStatement = cleanupStatement;
        this.cutoff = cutoff;
    }

    // Runs the cleanup statement with the cutoff bound last; gives the number of rows removed.
    public int cleanup(SQLiteDatabase db) {
        List<Object> args = new java.util.ArrayList<>(cleanupStatement.args());
        args.add(cutoff);
        try (android.database.sqlite.SQLiteStatement statement = db.compileStatement(cleanupStatement.sql())) {
            for (int i = 0; i < args.size(); i++) {
                Object arg = args.get(i);
                if (arg instanceof Number) {
                    statement.bindLong(i + 1, ((Number) arg).longValue());
                } else {
                    statement.bindString(i + 1, String.valueOf(arg));
                }
            }
            return statement.executeUpdateDelete();
        }
    }
}
