package unnamed;

import android.database.Cursor;

import com.google.android.apps.photosgo.media.Filter$Category;

/**
 * Maps a "count(*) AS num_items, SUM(..) AS total_file_size" row to the stats of one category:
 * kind 2 for people (counted through the face table), kind 3 for the feature's own category.
 */
public final class CountRowMapper implements DataList {
    private final FeatureMessage feature;
    private final int kind;

    public CountRowMapper(FeatureMessage feature, int kind) {
        this.feature = feature;
        this.kind = kind;
    }

    private Filter$Category category() {
        if (kind == 2) {
            return Filter$Category.PEOPLE;
        }
        Filter$Category category = feature.kindCase == 2 ? Filter$Category.forNumber(((Integer) feature.kind).intValue()) : null;
        return category == null ? Filter$Category.UNKNOWN_CATEGORY : category;
    }

    @Override
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        int count = 0;
        long size = 0;
        if (cursor.moveToFirst()) {
            count = cursor.getInt(cursor.getColumnIndexOrThrow("num_items"));
            int sizeColumn = cursor.getColumnIndexOrThrow("total_file_size");
            // SUM over no rows is NULL.
            size = cursor.isNull(sizeColumn) ? 0 : cursor.getLong(sizeColumn);
        }
        return new CategoryDbStats(category(), count, size);
    }
}
