package unnamed;

import android.content.ContentValues;

import java.util.List;
import java.util.Map;

// Writes what the media store says about trashed items back to their media rows (column b is the
// media store id, am the status, al the expiry): trashed rows take the store's expiry, rows the
// store no longer trashes become active again, and rows the store no longer has are dropped.
public final class MapWriteOperation implements DatabaseOperation {
    private final Object ids;
    private final Map changes;
    private final int kind;

    public MapWriteOperation(Object ids, Map changes, int kind) {
        this.ids = ids;
        this.changes = changes;
        this.kind = kind;
    }

    @Override
    public void apply(SqlHelper database) throws InterruptedException {
        // Kind 1 is the only shape: ids are the media store ids that were looked up, changes the
        // store's columns per id (ResultCounter kind 1).
        for (Object idObject : (List) this.ids) {
            long id = ((Number) idObject).longValue();
            ContentValues values = (ContentValues) this.changes.get(id);
            SqlHelper statement = new SqlHelper((int[]) null);
            if (values == null) {
                statement.appendSql("DELETE FROM mt WHERE b = ?");
                statement.addLongArg(id);
            } else {
                Integer trashed = values.getAsInteger("is_trashed");
                if (trashed != null && trashed != 0) {
                    Long expiresSeconds = values.getAsLong("date_expires");
                    statement.appendSql("UPDATE mt SET am = ?, ");
                    statement.addLongArg(MediaStatus.TRASHED.code);
                    if (expiresSeconds != null) {
                        statement.appendSql("al = ?");
                        statement.addLongArg(expiresSeconds * 1000L);
                    } else {
                        statement.appendSql("al = NULL");
                    }
                } else {
                    statement.appendSql("UPDATE mt SET am = ?, al = NULL");
                    statement.addLongArg(MediaStatus.ACTIVE.code);
                }
                statement.appendSql(" WHERE b = ?");
                statement.addLongArg(id);
            }
            database.addAll(statement.toQuery());
        }
    }
}
