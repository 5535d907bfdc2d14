package unnamed;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Function;

// Result steps of the jobs: kind 7 reads the distinct values of a one-column query into a set
// (nulls skipped); the others end a job chain whose caller only waits for it (no value).
public final class QueryResultFunction implements Function<Object, Object> {
    private final int kind;

    public QueryResultFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        if (kind == 7) {
            Cursor cursor = (Cursor) input;
            Set<String> values = new HashSet<>();
            while (cursor.moveToNext()) {
                if (!cursor.isNull(0)) {
                    values.add(cursor.getString(0));
                }
            }
            return values;
        }
        return null;
    }
}
