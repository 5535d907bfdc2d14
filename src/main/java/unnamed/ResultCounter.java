/*
 * Turns a query cursor into a plain value, choosing how to read it by kind. Every kind other than
 * 1, 2 and 3 takes the bucket id branch. Kinds 1 and 3 loop with moveToNext from the cursor's
 * current position, so they see every row only if the cursor has not been moved yet. Kind 2 and
 * the default read just the first row and give an empty Optional when there is none.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

// Reads a media store cursor: kind 1 the rows (_id, _data, date_expires, is_trashed) by id, kind 2
// the first row's dates (datetaken, date_added, date_modified), kind 3 the ids, kind 5 the first
// row's bucket id.
public final class ResultCounter implements Function<Object, Object> {
    private final int kind;

    public ResultCounter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        switch (kind) {
            case 1: {
                // Rows are keyed by _id, so if an id repeats, only the last row's values are kept.
                Map<Long, ContentValues> rows = new HashMap<>();
                while (cursor.moveToNext()) {
                    ContentValues values = new ContentValues();
                    values.put("_data", cursor.getString(cursor.getColumnIndexOrThrow("_data")));
                    int expires = cursor.getColumnIndexOrThrow("date_expires");
                    // A missing expiry is stored as null rather than 0, which keeps it apart from
                    // a real expiry time.
                    values.put("date_expires", cursor.isNull(expires) ? null : cursor.getLong(expires));
                    values.put("is_trashed", cursor.getInt(cursor.getColumnIndexOrThrow("is_trashed")));
                    rows.put(cursor.getLong(cursor.getColumnIndexOrThrow("_id")), values);
                }
                return rows;
            }
            case 2: {
                if (!cursor.moveToFirst()) {
                    return Optional.empty();
                }
                long[] dates = new long[3];
                String[] columns = {"datetaken", "date_added", "date_modified"};
                for (int i = 0; i < columns.length; i++) {
                    int index = cursor.getColumnIndexOrThrow(columns[i]);
                    // A null date column reads as 0. For example, a row with no datetaken but with
                    // date_added 500 gives dates[0] = 0 and dates[1] = 500.
                    dates[i] = cursor.isNull(index) ? 0 : cursor.getLong(index);
                }
                return Optional.of(dates);
            }
            case 3: {
                List<Long> ids = new ArrayList<>(cursor.getCount());
                int index = cursor.getColumnIndexOrThrow("_id");
                while (cursor.moveToNext()) {
                    ids.add(cursor.getLong(index));
                }
                return ids;
            }
            default: {
                if (!cursor.moveToFirst()) {
                    return Optional.empty();
                }
                return Optional.ofNullable(cursor.getString(cursor.getColumnIndexOrThrow("bucket_id")));
            }
        }
    }
}
