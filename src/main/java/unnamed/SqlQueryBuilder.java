package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builds one SQL statement with its bound arguments; build() freezes a copy that can be run.
public final class SqlQueryBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<>();
    private boolean built;
    // The data store that a store-scoped builder was made for (a context or a client).
    public final Object store;

    public SqlQueryBuilder() {
        this.store = null;
    }

    public SqlQueryBuilder(int[] unused) {
        this();
    }

    public SqlQueryBuilder(Context context, Object unused) {
        this.store = context;
    }

    public SqlQueryBuilder(Object store, Object unused) {
        this.store = store;
    }

    // A fresh builder for the same store.
    public SqlQueryBuilder(SqlQueryBuilder other) {
        this.store = other.store;
    }

    public SqlQueryBuilder append(String text) {
        checkOpen();
        this.sql.append(text);
        return this;
    }

    public SqlQueryBuilder bind(String value) {
        checkOpen();
        this.args.add(value);
        return this;
    }

    public SqlQueryBuilder bindLong(long value) {
        checkOpen();
        this.args.add(value);
        return this;
    }

    public SqlQueryBuilder build() {
        SqlQueryBuilder out = new SqlQueryBuilder(this);
        out.sql.append(this.sql);
        out.args.addAll(this.args);
        out.built = true;
        return out;
    }

    public String sql() {
        return this.sql.toString();
    }

    public List<Object> args() {
        return Collections.unmodifiableList(this.args);
    }

    // The arguments as SQLite takes them for a raw query.
    public String[] stringArgs() {
        String[] out = new String[this.args.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(this.args.get(i));
        }
        return out;
    }

    public Cursor query(SQLiteDatabase db) {
        return db.rawQuery(sql(), stringArgs());
    }

    // Runs this statement on the store's database with the cutoff bound as its last argument;
    // the future gives the first column of each row (the ids of the rows older than the cutoff).
    public ListenableFuture fetch(long cutoff) {
        SqlQueryBuilder query = new SqlQueryBuilder(this);
        query.sql.append(this.sql);
        query.args.addAll(this.args);
        query.args.add(cutoff);
        query.built = true;
        return ((CursorDb) store).query(query, cursor -> {
            List<Long> ids = new ArrayList<>();
            Cursor rows = (Cursor) cursor;
            while (rows.moveToNext()) {
                ids.add(rows.getLong(0));
            }
            return ids;
        });
    }

    private void checkOpen() {
        if (this.built) {
            throw new IllegalStateException("query already built");
        }
    }

    @Override
    public String toString() {
        return sql() + " " + this.args;
    }
}
