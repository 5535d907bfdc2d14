/*
 * Acts as a database callback in three modes chosen by kind. Kind 0 wraps a cursor in a
 * MediaCursor. Kind 1 copies the first row of a MediaStore metadata cursor into the
 * MediaFilterBuilder held in builder and returns null. Any other kind runs the DatabaseCallback in
 * builder with holder as the current trace span. holder and builder mean different things for each
 * kind, so the constructor arguments must match the kind.
 */
package unnamed;

import android.database.Cursor;
import android.os.Build;

import j$.util.Optional;

import java.util.function.Function;

public final class MediaMetadataMapper implements DatabaseCallback {
    private final int kind;
    public final Object holder;
    public final Object builder;

    public MediaMetadataMapper(Object obj, Object obj2, int i) {
        this.kind = i;
        this.holder = obj;
        this.builder = obj2;
    }

    @Override
    public final Object apply(ResourceHub task, Object obj) {
        int i = this.kind;
        if (i == 0) {
            Cursor cursor = (Cursor) obj;
            cursor.getClass();
            // When BuildTypeFlags reports enabled, rows go through a RecordDecorator bound to
            // builder; otherwise they go through FunctionFactory kind 15.
            Function converter = ((BuildTypeFlags) this.holder).isEnabled() ? new RecordDecorator(this.builder, 1) : new FunctionFactory(15);
            return new MediaCursor(cursor, converter);
        }
        if (i != 1) {
            Object span = this.holder;
            long baseTime = CallbackFactory.BASE_TIME;
            task.getClass();
            TraceThreadState threadState = TraceHelper.currentState();
            // The wrapped callback runs with holder swapped in as the current span. The previous
            // span is restored on both the normal and the failing path, and a failure is recorded
            // with TraceErrors before being rethrown.
            TraceSpan previousSpan = TraceHelper.swap(threadState, (TraceSpan) span);
            Object result;
            try {
                result = ((DatabaseCallback) this.builder).apply(task, obj);
            } catch (Throwable th) {
                try {
                    TraceErrors.record(th);
                    throw th;
                } finally {
                    TraceHelper.swap(threadState, previousSpan);
                }
            }
            TraceHelper.swap(threadState, previousSpan);
            return result;
        }
        Cursor metadataCursor = (Cursor) obj;
        String[] columns = MediaMetadataColumns.PROJECTION;
        // A null or empty cursor only logs a warning naming holder as the uri; nothing is set on
        // the builder.
        if (metadataCursor != null && metadataCursor.moveToFirst()) {
            MediaFilterBuilder metadataBuilder = (MediaFilterBuilder) this.builder;
            int columnIndex = metadataCursor.getColumnIndex("_data");
            int columnIndex2 = metadataCursor.getColumnIndex("bucket_display_name");
            int columnIndex3 = metadataCursor.getColumnIndex("_display_name");
            int columnIndex4 = metadataCursor.getColumnIndex("datetaken");
            int columnIndex5 = metadataCursor.getColumnIndex("width");
            int columnIndex6 = metadataCursor.getColumnIndex("height");
            int columnIndex7 = metadataCursor.getColumnIndex("orientation");
            int columnIndex8 = metadataCursor.getColumnIndex("latitude");
            int columnIndex9 = metadataCursor.getColumnIndex("longitude");
            int columnIndex10 = metadataCursor.getColumnIndex("_size");
            int columnIndex11 = metadataCursor.getColumnIndex("mime_type");
            // Each field is set only when its column value is non-null, so values already in the
            // builder survive null columns.
            if (!metadataCursor.isNull(columnIndex)) {
                metadataBuilder.setFilePath(metadataCursor.getString(columnIndex));
            }
            if (!metadataCursor.isNull(columnIndex2)) {
                metadataBuilder.setBucketName(metadataCursor.getString(columnIndex2));
            }
            if (!metadataCursor.isNull(columnIndex3)) {
                metadataBuilder.setDisplayName(metadataCursor.getString(columnIndex3));
            }
            // The builder is built midway only to check whether a date taken is already set. The
            // cursor's datetaken is applied only when none is set and its index is a real column.
            MediaFileMetadata metadata = metadataBuilder.build();
            if (columnIndex4 >= 0 && columnIndex4 < metadataCursor.getColumnCount() && !metadataCursor.isNull(columnIndex4) && metadata.dateTaken.isEmpty()) {
                metadataBuilder.setDateTaken(metadataCursor.getLong(columnIndex4));
            }
            if (!metadataCursor.isNull(columnIndex5)) {
                metadataBuilder.setWidthPx(metadataCursor.getInt(columnIndex5));
            }
            if (!metadataCursor.isNull(columnIndex6)) {
                metadataBuilder.setHeightPx(metadataCursor.getInt(columnIndex6));
            }
            if (!metadataCursor.isNull(columnIndex7)) {
                metadataBuilder.setOrientation(metadataCursor.getInt(columnIndex7));
            }
            // Latitude and longitude are read only below Android Q; on Q and later they stay
            // unset.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !metadataCursor.isNull(columnIndex8)) {
                metadataBuilder.setLatitude(metadataCursor.getDouble(columnIndex8));
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !metadataCursor.isNull(columnIndex9)) {
                metadataBuilder.setLongitude(metadataCursor.getDouble(columnIndex9));
            }
            if (!metadataCursor.isNull(columnIndex10)) {
                metadataBuilder.setSize(metadataCursor.getLong(columnIndex10));
            }
            if (!metadataCursor.isNull(columnIndex11)) {
                metadataBuilder.mimeType = Optional.ofNullable(metadataCursor.getString(columnIndex11));
            }
        } else {
            Logger.warn("MediaMetadataDataService: MediaStore query for uri[%s] returned null cursor", this.holder);
        }
        return null;
    }
}
