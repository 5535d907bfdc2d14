package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import java.util.ArrayList;
import java.util.List;

// Reads the rows of an amv query for rows still missing a value into ContentValues keyed by column name.
public final class MissingMapper implements DataList<Object, Object> {
    private final int kind;

    public MissingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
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
