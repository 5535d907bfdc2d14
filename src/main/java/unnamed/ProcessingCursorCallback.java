package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

// Reads one provider's processing table (kind 0): the MediaStore ids of the media that the
// provider's app is still writing.
public final class ProcessingCursorCallback implements Function<Object, Object> {
    private final String authority;
    private final int kind;

    public ProcessingCursorCallback(String authority, int kind) {
        this.authority = authority;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        List<Long> ids = new ArrayList<>();
        if (cursor == null) {
            return ids;
        }
        int idColumn = cursor.getColumnIndex(Constants2.PROJECTION[0]);
        while (cursor.moveToNext()) {
            if (idColumn >= 0 && !cursor.isNull(idColumn)) {
                ids.add(cursor.getLong(idColumn));
            }
        }
        return ids;
    }
}
