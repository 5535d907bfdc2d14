package unnamed;

import android.database.Cursor;

import com.google.android.apps.photosgo.media.Filter$Category;

// Summaries of a filtered media list from a count query (num_items, total_file_size).
public final class MediaListUtil {
    private MediaListUtil() {
    }

    public static CategoryDbStats buildFilterSummary(MediaFilter filter, Cursor cursor) {
        int count = 0;
        long size = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(cursor.getColumnIndexOrThrow("num_items"));
            int sizeColumn = cursor.getColumnIndexOrThrow("total_file_size");
            // SUM over no rows is NULL.
            size = cursor.isNull(sizeColumn) ? 0 : cursor.getLong(sizeColumn);
        }
        return new CategoryDbStats(categoryOf(filter), count, size);
    }

    // The category a category filter (kind 2) selects; other filters have none.
    private static Filter$Category categoryOf(MediaFilter filter) {
        if (filter.kind == 2 && filter.payload instanceof Integer) {
            Filter$Category c = Filter$Category.forNumber((Integer) filter.payload);
            if (c != null) {
                return c;
            }
        }
        return Filter$Category.UNKNOWN_CATEGORY;
    }
}
