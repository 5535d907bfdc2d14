package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

// Database work run in one transaction (kind 4: read the schema version the database is at).
public final class TransactionMode implements Function<SQLiteDatabase, Object> {
    private final int kind;

    public TransactionMode(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(SQLiteDatabase db) {
        return db.getVersion();
    }
}
