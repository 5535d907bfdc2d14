package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;

import java.util.ArrayList;
import java.util.List;

// Reads the rows of a media-table query, in cursor order, each into ContentValues keyed by
// column name: kinds 11 and 12 the full amv rows (12 with the ag blob), 20 the id, store id,
// size, type, path and state of mt rows. The media record's own column names are blanked, so
// the rows stay keyed by the table's column letters.
public final class CursorMapper implements DataList<Object, Object> {
    private final int kind;

    public CursorMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return readRows((Cursor) input);
    }

    // Every row of the cursor, in order, as ContentValues keyed by column name.
    static List<ContentValues> readRows(Cursor cursor) {
        List<ContentValues> rows = new ArrayList<>(Math.max(cursor.getCount(), 0));
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ContentValues row = new ContentValues();
            DatabaseUtils.cursorRowToContentValues(cursor, row);
            rows.add(row);
        }
        return rows;
    }
}
