package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

// The reconciliation cleanup as database work run in a transaction (kind 2).
public final class CleanupTransaction implements Function<SQLiteDatabase, Object> {
    private final Object cleaner;
    private final int kind;

    public CleanupTransaction(Object cleaner, int kind) {
        this.cleaner = cleaner;
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return ((ReconciliationCleaner) cleaner).cleanup(db);
    }
}
