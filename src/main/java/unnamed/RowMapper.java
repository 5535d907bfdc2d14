package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import java.util.List;
import java.util.function.Function;

/**
 * Maps the cursor of one query to its result. The kind follows the query: 3 and 19 read media
 * ids from column 0 into a MediaIdList, 1 reads share-app rows, 10 tells whether any row came
 * back, 2 hands the cursor to the given mapper, 3 with a mapper maps a finished result; the
 * others read each row into ContentValues keyed by column name.
 */
public final class RowMapper implements DataList<Object, Object> {
    private final Object source;
    private final boolean hasSource;
    private final int kind;

    public RowMapper(int kind) {
        this.source = null;
        this.hasSource = false;
        this.kind = kind;
    }

    public RowMapper(Object source, int kind) {
        this.source = source;
        this.hasSource = true;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object input) {
        if (hasSource && (kind == 2 || kind == 3) && source instanceof Function) {
            return ((Function<Object, Object>) source).apply(input);
        }
        Cursor cursor = (Cursor) input;
        if (!hasSource && (kind == 3 || kind == 19)) {
            return readIds(cursor);
        }
        if (!hasSource && kind == 1) {
            return SortFoldersModel.readRows(cursor);
        }
        if (!hasSource && kind == 10) {
            return Boolean.valueOf(cursor.moveToFirst());
        }
        return CursorMapper.readRows(cursor);
    }

    static MediaIdList readIds(Cursor cursor) {
        MessageBuilder builder = MediaIdList.DEFAULT_INSTANCE.newBuilder();
        if (!builder.message.isMutable()) {
            builder.makeMutable();
        }
        MediaIdList ids = (MediaIdList) builder.message;
        ids.freezeIds();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            ids.ids.addLong(cursor.getLong(0));
        }
        return (MediaIdList) builder.build();
    }
}
