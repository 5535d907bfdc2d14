package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Reads the first column of every row as a long, in the cursor's order (kind 4: MediaStore _ids).
public final class CursorFunction implements Function<Object, Object> {
    public CursorFunction(int kind) {
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<Long> ids = new ArrayList<>(Math.max(cursor.getCount(), 0));
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ids.add(cursor.getLong(0));
        }
        return ids;
    }
}
