/*
 * Adapts an Android media cursor into MediaRecord objects. The constructor resolves every column
 * index once, readMediaItem turns the current row into a record and passes it through the
 * converter, and moveToNext, getPosition and getCount let the caller step through rows.
 * readMediaItem never moves the cursor, and a fresh Android cursor sits before the first row, so
 * the caller must advance it before each read.
 */
package unnamed;

import android.database.Cursor;

import j$.util.Optional;

import java.util.function.Function;

public final class MediaCursor {
    public final Cursor cursor;
    private final Function converter;
    private final int idIndex;
    private final int mimeTypeIndex;
    private final int mediaTypeIndex;
    private final int heightIndex;
    private final int widthIndex;
    private final int orientationIndex;
    private final int sizeIndex;
    private final int bucketIdIndex;
    private final int bucketNameIndex;
    private final int dataIndex;
    private final int durationIndex;
    private final int dateTakenIndex;
    private final int dateAddedIndex;
    private final int dateModifiedIndex;
    private final int dateExpiresIndex;
    private final int isPendingIndex;
    private final int isTrashedIndex;

    public MediaCursor(Cursor cursor, Function converter) {
        this.cursor = cursor;
        this.converter = converter;
        // Required columns use getColumnIndexOrThrow, so a cursor lacking any of them fails here.
        // The last three use getColumnIndex, which returns -1 when the column is absent, and the
        // reads below skip them in that case.
        this.idIndex = cursor.getColumnIndexOrThrow("_id");
        this.mimeTypeIndex = cursor.getColumnIndexOrThrow("mime_type");
        this.mediaTypeIndex = cursor.getColumnIndexOrThrow("media_type");
        this.heightIndex = cursor.getColumnIndexOrThrow("height");
        this.widthIndex = cursor.getColumnIndexOrThrow("width");
        this.orientationIndex = cursor.getColumnIndexOrThrow("orientation");
        this.sizeIndex = cursor.getColumnIndexOrThrow("_size");
        this.bucketIdIndex = cursor.getColumnIndexOrThrow("bucket_id");
        this.bucketNameIndex = cursor.getColumnIndexOrThrow("bucket_display_name");
        this.dataIndex = cursor.getColumnIndexOrThrow("_data");
        this.durationIndex = cursor.getColumnIndexOrThrow("duration");
        this.dateTakenIndex = cursor.getColumnIndexOrThrow("datetaken");
        this.dateAddedIndex = cursor.getColumnIndexOrThrow("date_added");
        this.dateModifiedIndex = cursor.getColumnIndexOrThrow("date_modified");
        this.dateExpiresIndex = cursor.getColumnIndex("date_expires");
        this.isPendingIndex = cursor.getColumnIndex("is_pending");
        this.isTrashedIndex = cursor.getColumnIndex("is_trashed");
    }

    public final int getCount() {
        return this.cursor.getCount();
    }

    public final int getPosition() {
        return this.cursor.getPosition();
    }

    public final MediaRecord readMediaItem() {
        Cursor cursor = this.cursor;
        SyncRecordBuilder builder = MediaRecord.newBuilder();
        builder.setId(cursor.getLong(this.idIndex));
        builder.setMimeType(MimeTypes.fromString(MediaUtils.nullToEmpty(cursor.getString(this.mimeTypeIndex))));
        builder.setMediaType(cursor.getInt(this.mediaTypeIndex));
        builder.setHeight(cursor.getInt(this.heightIndex));
        builder.setWidth(cursor.getInt(this.widthIndex));
        builder.setOrientation(cursor.getInt(this.orientationIndex));
        builder.setSize(cursor.getLong(this.sizeIndex));
        String string = cursor.getString(this.bucketIdIndex);
        // A null bucket id is replaced by the string form of MediaUtils.hashBucket applied to the
        // empty string, so all such rows share one bucket id.
        if (string == null) {
            string = Integer.toString(MediaUtils.hashBucket(""));
        }
        builder.setBucketId(string);
        builder.setBucketName(MediaUtils.nullToEmpty(cursor.getString(this.bucketNameIndex)));
        builder.setPath(MediaUtils.nullToEmpty(cursor.getString(this.dataIndex)));
        builder.setFlags(0);
        boolean isPending = true;
        int trashedIndex = this.isTrashedIndex;
        // Without the is_trashed column, the state is left unset. A trashed row also gets an
        // expiration time, in seconds times 1000, or empty when date_expires is null.
        if (trashedIndex >= 0) {
            boolean trashed = cursor.getInt(trashedIndex) != 0;
            builder.setState((trashed ? MediaStatus.TRASHED : MediaStatus.ACTIVE).code);
            if (trashed) {
                int expiresIndex = this.dateExpiresIndex;
                if (expiresIndex >= 0) {
                    builder.setExpirationTime(cursor.isNull(expiresIndex) ? Optional.empty() : Optional.of(Long.valueOf(cursor.getLong(expiresIndex) * 1000)));
                }
            }
        }
        int duration = cursor.getInt(this.durationIndex);
        if (duration != 0) {
            builder.setDuration(duration);
        }
        long modified = cursor.getLong(this.dateModifiedIndex) * 1000;
        builder.setDateModified(modified);
        int takenIndex = this.dateTakenIndex;
        int addedIndex = this.dateAddedIndex;
        // Falls back from date taken to date added (seconds), then to date modified.
        long taken = cursor.isNull(takenIndex) ? 0L : cursor.getLong(takenIndex);
        // datetaken is used as stored, while date_added is scaled by 1000. For example, datetaken
        // null and date_added 5 give 5000; if both are 0 or null, a positive modified time is
        // used, else 0.
        if (taken <= 0) {
            taken = cursor.isNull(addedIndex) ? 0L : cursor.getLong(addedIndex) * 1000;
            if (taken <= 0) {
                taken = modified > 0 ? modified : 0L;
            }
        }
        builder.setDateTaken(taken);
        // The offset is taken at the chosen time, so it follows whichever fallback supplied that
        // time.
        builder.setTimeZoneOffset(TimeZones.LOCAL.getOffset(taken));
        int pendingIndex = this.isPendingIndex;
        // is_pending is written only when the column exists, and any nonzero value means pending.
        if (pendingIndex >= 0) {
            if (cursor.getInt(pendingIndex) == 0) {
                isPending = false;
            }
            builder.setPending(isPending);
        }
        // The converter's result is cast back to MediaRecord, so the converter must return one.
        return (MediaRecord) this.converter.apply(builder.build());
    }

    /**
     * The boolean result of moveToNext is dropped, so the end of the rows must be detected through
     * getPosition and getCount.
     */
    public final void moveToNext() {
        this.cursor.moveToNext();
    }
}
