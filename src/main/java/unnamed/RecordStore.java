package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Supplier;

/**
 * The media database as the cleanup jobs see it: which media rows still exist (so that trash
 * files without a row can go), and the wipe of all face data when face grouping is turned off.
 */
public class RecordStore {
    private final Supplier<SQLiteDatabase> database;
    private final Executor2 executor;

    public RecordStore(Supplier<SQLiteDatabase> database, Executor2 executor) {
        this.database = database;
        this.executor = executor;
    }

    /** The ids (at most 999) that have a row in the media table. */
    public ListenableFuture queryIds(List ids) {
        StringBuilder sql = new StringBuilder("SELECT a FROM mt WHERE a IN (");
        String[] args = new String[ids.size()];
        for (int i = 0; i < args.length; i++) {
            sql.append(i == 0 ? "?" : ",?");
            args[i] = String.valueOf(ids.get(i));
        }
        sql.append(')');
        return executor.submit((Callable<Object>) () -> {
            Set<Long> found = new HashSet<>();
            try (Cursor c = database.get().rawQuery(sql.toString(), args)) {
                while (c.moveToNext()) {
                    found.add(c.getLong(0));
                }
            }
            return found;
        });
    }

    /** Deletes every face and person row. */
    public ListenableFuture clearAll() {
        return executor.submit((Callable<Object>) () -> {
            SQLiteDatabase db = database.get();
            db.beginTransaction();
            try {
                int deleted = db.delete("pt", null, null) + db.delete("ft", null, null);
                db.setTransactionSuccessful();
                return deleted;
            } finally {
                db.endTransaction();
            }
        });
    }
}
