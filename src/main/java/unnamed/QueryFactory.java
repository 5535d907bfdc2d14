package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs the photo grid's query: the device's photos and videos from MediaStore in the grid's sort
 * order, as the grid's entries (GridData).
 */
public final class QueryFactory {
    private static final String[] COLUMNS = {
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.RELATIVE_PATH,
    };

    private final Context context;
    private final Executor executor;

    public QueryFactory(Context context, Executor executor) {
        this.context = context;
        this.executor = executor;
    }

    public ListenableFuture query(PhotoGridFragmentArgs args, SortMethod sortMethod) {
        return Futures.submit(() -> load(sortMethod), executor);
    }

    static String orderBy(SortMethod sortMethod) {
        switch (sortMethod) {
            case DESCENDING_FILE_SIZE_BYTES:
                return MediaStore.MediaColumns.SIZE + " DESC";
            case DESCENDING_EXPIRATION_TIMESTAMP:
                return MediaStore.MediaColumns.DATE_EXPIRES + " DESC";
            default:
                return MediaStore.MediaColumns.DATE_TAKEN + " DESC, " + MediaStore.MediaColumns.DATE_MODIFIED + " DESC";
        }
    }

    private GridData load(SortMethod sortMethod) {
        ContentResolver resolver = context.getContentResolver();
        Uri files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        List items = new ArrayList();
        try (Cursor cursor = resolver.query(files, COLUMNS, selection, null, orderBy(sortMethod))) {
            while (cursor != null && cursor.moveToNext()) {
                items.add(new MediaListItem(toMedia(cursor, files)));
            }
        }
        return GridData.newBuilder().add(items).build();
    }

    private static MediaItem2 toMedia(Cursor cursor, Uri files) {
        MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        MediaItem2 media = (MediaItem2) builder.message;
        long id = cursor.getLong(0);
        boolean video = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        String uri = ContentUris.withAppendedId(files, id).toString();
        media.id = id;
        media.mediaStoreId = id;
        media.hasMediaStoreId = true;
        media.mediaType = video ? MediaType.VIDEO.number : MediaType.IMAGE.number;
        media.video = video;
        media.uri = uri;
        media.cacheKey = uri;
        media.mimeType = nonNull(cursor.getString(2));
        media.fileName = nonNull(cursor.getString(3));
        media.name = media.fileName;
        media.sizeBytes = cursor.getLong(4);
        media.width = cursor.getInt(5);
        media.height = cursor.getInt(6);
        // No capture time: the last change (seconds) stands in.
        media.dateTaken = cursor.isNull(7) ? cursor.getLong(8) * 1000 : cursor.getLong(7);
        media.durationMs = cursor.getLong(9);
        media.relativePath = nonNull(cursor.getString(10));
        return (MediaItem2) builder.build();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
