package unnamed;

import android.database.Cursor;

import java.util.Map;

// Reads rows (a row id, n path, g size, k date) of media marked missing and puts each row's cache
// key -> row id into the shared map, so a re-added file can take its old row back. A key that two
// rows share is ambiguous and maps to -1 (no row to reuse).
public final class MissingRowKeyMapper implements DataList<Cursor, Map> {
    private final Map keys;

    public MissingRowKeyMapper(Map keys) {
        this.keys = keys;
    }

    @Override
    public Map apply(Cursor cursor) {
        while (cursor.moveToNext()) {
            long rowId = cursor.getLong(0);
            String key = MediaUtils.buildCacheKey(cursor.getString(1), cursor.getLong(2), cursor.getLong(3));
            keys.put(key, keys.containsKey(key) ? Long.valueOf(-1L) : Long.valueOf(rowId));
        }
        return keys;
    }
}
