/*
 * Turns rows of a media-table cursor into MediaRecords, one row per read() call. The constructor
 * looks up every column index once, so read() does no name lookups per row. The caller moves the
 * cursor with moveToFirst and moveToNext, calls read() at each position, and ends with close().
 * The cursor is also a public field, so moving it directly changes which row read() sees. A column
 * the query left out, or one that is null in the row, leaves that builder field unset; expiry is
 * the one exception.
 */
package unnamed;

import android.database.Cursor;

import j$.util.Optional;

// Reads media-table (mt) rows into MediaRecords, one row at a time; the caller moves the cursor.
public final class MediaCursorRow {
    public final Cursor cursor;
    private final int idIndex;
    private final int mediaStoreIdIndex;
    private final int mediaTypeIndex;
    private final int mimeTypeIndex;
    private final int heightIndex;
    private final int widthIndex;
    private final int dateTakenIndex;
    private final int durationIndex;
    private final int sizeIndex;
    private final int bucketIdIndex;
    private final int bucketNameIndex;
    private final int pathIndex;
    private final int orientationIndex;
    private final int expiresIndex;
    private final int stateIndex;
    private final int pendingIndex;

    // Columns the query did not select are -1 and left at the builder's defaults.
    public MediaCursorRow(Cursor cursor) {
        this.cursor = cursor;
        idIndex = cursor.getColumnIndex("a");
        mediaStoreIdIndex = cursor.getColumnIndex("b");
        mediaTypeIndex = cursor.getColumnIndex("c");
        mimeTypeIndex = cursor.getColumnIndex("d");
        heightIndex = cursor.getColumnIndex("e");
        widthIndex = cursor.getColumnIndex("f");
        dateTakenIndex = cursor.getColumnIndex("g");
        durationIndex = cursor.getColumnIndex("h");
        sizeIndex = cursor.getColumnIndex("k");
        bucketIdIndex = cursor.getColumnIndex("l");
        bucketNameIndex = cursor.getColumnIndex("m");
        pathIndex = cursor.getColumnIndex("n");
        orientationIndex = cursor.getColumnIndex("ah");
        expiresIndex = cursor.getColumnIndex("al");
        stateIndex = cursor.getColumnIndex("am");
        pendingIndex = cursor.getColumnIndex("aw");
    }

    /**
     * Returns false when the cursor has no rows, so check it before the first read().
     */
    public boolean moveToFirst() {
        return cursor.moveToFirst();
    }

    public boolean moveToNext() {
        return cursor.moveToNext();
    }

    /**
     * Counts every row of the query, whatever the current position.
     */
    public int getCount() {
        return cursor.getCount();
    }

    /**
     * Releases the shared cursor. Neither this wrapper nor the public cursor field may be used
     * after this call.
     */
    public void close() {
        cursor.close();
    }

    // The record of the row at the current position.
    public MediaRecord read() {
        // Reads only the current position, so calling it before a successful move, or after the
        // last row, makes the cursor's getters throw.
        Cursor c = cursor;
        SyncRecordBuilder builder = new SyncRecordBuilder((byte[]) null);
        if (has(idIndex)) {
            builder.setId(c.getLong(idIndex));
        }
        if (has(mediaStoreIdIndex)) {
            builder.setMediaStoreId(c.getLong(mediaStoreIdIndex));
        }
        if (has(mediaTypeIndex)) {
            builder.setMediaType(c.getInt(mediaTypeIndex));
        }
        if (has(mimeTypeIndex)) {
            builder.setMimeType(c.getString(mimeTypeIndex));
        }
        if (has(heightIndex)) {
            builder.setHeight(c.getInt(heightIndex));
        }
        if (has(widthIndex)) {
            builder.setWidth(c.getInt(widthIndex));
        }
        if (has(dateTakenIndex)) {
            builder.setDateTaken(c.getLong(dateTakenIndex));
        }
        if (has(durationIndex)) {
            builder.setDuration(c.getInt(durationIndex));
        }
        if (has(sizeIndex)) {
            builder.setSize(c.getLong(sizeIndex));
        }
        if (has(bucketIdIndex)) {
            builder.setBucketId(c.getString(bucketIdIndex));
        }
        if (has(bucketNameIndex)) {
            builder.setBucketName(c.getString(bucketNameIndex));
        }
        if (has(pathIndex)) {
            builder.setPath(c.getString(pathIndex));
        }
        if (has(orientationIndex)) {
            builder.setOrientation(c.getInt(orientationIndex));
        }
        // A null expiry means the item does not expire.
        if (expiresIndex >= 0) {
            // Unlike the other columns, a null here is still written, as an empty Optional,
            // instead of leaving the builder's default.
            builder.setExpirationTime(c.isNull(expiresIndex) ? Optional.empty() : Optional.of(c.getLong(expiresIndex)));
        }
        if (has(stateIndex)) {
            builder.setState(c.getInt(stateIndex));
        }
        if (has(pendingIndex)) {
            // The flag is stored as an integer, and any nonzero value counts as pending: 1 gives
            // true and 0 gives false.
            builder.setPending(c.getInt(pendingIndex) != 0);
        }
        return builder.build();
    }

    /**
     * False both for a column missing from the query (-1) and for a SQL NULL, so either case skips
     * the setter.
     */
    private boolean has(int index) {
        return index >= 0 && !cursor.isNull(index);
    }
}
