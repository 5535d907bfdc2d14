package unnamed;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// Reads the ids (column 0) that the query found and returns those of the asked ids that exist, in
// the asked order.
public final class IdListMapper implements DataList<Object, Object> {
    private final List asked;
    private final int kind;

    public IdListMapper(List asked, int kind) {
        this.asked = asked;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Set<Long> found = new HashSet<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            found.add(cursor.getLong(0));
        }
        List<Object> existing = new ArrayList<>();
        if (asked != null) {
            for (Object id : asked) {
                if (found.contains(((Number) id).longValue())) {
                    existing.add(id);
                }
            }
        }
        return existing;
    }
}
