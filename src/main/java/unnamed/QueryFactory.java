package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.google.android.apps.photosgo.media.Filter$Category;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Runs the photo grid's query: the device's photos and videos from MediaStore within the grid's
 * scope (args.filter: a folder by name, or a category; args.query: the trash), in the grid's sort
 * order, as the grid's entries (GridData).
 */
public final class QueryFactory {
    static final String[] COLUMNS = {
        MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.MediaColumns.MIME_TYPE,
        MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATE_TAKEN, MediaStore.MediaColumns.DATE_MODIFIED,
        MediaStore.MediaColumns.DURATION, MediaStore.MediaColumns.RELATIVE_PATH, MediaStore.MediaColumns.DATA,
    };

    private final Context context;
    private final Executor executor;
    private final boolean trashed;

    public QueryFactory(Context context, Executor executor) {
        this(context, executor, false);
    }

    // The trash's form: loadMedia reads the media store's trashed media (the trash viewer's set).
    public QueryFactory(Context context, Executor executor, boolean trashed) {
        this.context = context;
        this.executor = executor;
        this.trashed = trashed;
    }

    public ListenableFuture query(PhotoGridFragmentArgs args, SortMethod sortMethod) {
        return Futures.submit(() -> load(args, sortMethod), executor);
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

    // The one-up's set (OneUpFragmentDataService's full load): the media of the grid it was opened
    // from, by the grid's scope, in the grid's default order.
    public ListenableFuture loadMedia(MediaFilter filter) {
        return Futures.submit(() -> media(filter, trashed, SortMethod.DEFAULT_SORT_METHOD), executor);
    }

    private GridData load(PhotoGridFragmentArgs args, SortMethod sortMethod) {
        List items = new ArrayList();
        // The trash grid lists only the trashed items.
        // In capture order, a date header heads each day's photos.
        boolean byDate = sortMethod == SortMethod.DEFAULT_SORT_METHOD || sortMethod == SortMethod.DESCENDING_CAPTURE_TIMESTAMP;
        java.util.Calendar day = null;
        java.util.Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        java.util.Calendar now = java.util.Calendar.getInstance();
        for (MediaItem2 media : media(args.filter, args.query != null, sortMethod)) {
            java.util.Calendar taken = java.util.Calendar.getInstance();
            taken.setTimeInMillis(media.dateTaken);
            if (byDate && (day == null || TrashPhotoUtils.compareByDay(day, taken) != 0)) {
                day = taken;
                items.add(new DateHeaderListItem(dateHeader(taken, now, locale)));
            }
            items.add(new MediaListItem(media));
        }
        return GridData.newBuilder().add(items).build();
    }

    // The header of the day of taken: its label (the year only when it is not this year's) and
    // the start of that day.
    static DateHeaderInfo dateHeader(java.util.Calendar taken, java.util.Calendar now, java.util.Locale locale) {
        java.util.Calendar start = (java.util.Calendar) taken.clone();
        start.set(java.util.Calendar.HOUR_OF_DAY, 0);
        start.set(java.util.Calendar.MINUTE, 0);
        start.set(java.util.Calendar.SECOND, 0);
        start.set(java.util.Calendar.MILLISECOND, 0);
        DateStyle style = TrashPhotoUtils.isSameYear(taken, now) ? DateStyle.DAY_FORMAT_SAME_YEAR : DateStyle.DAY_FORMAT;
        return new DateHeaderInfo(DateFormatter.format(style, locale).format(start.getTime()), start.getTimeInMillis());
    }

    private List<MediaItem2> media(MediaFilter filter, boolean trashed, SortMethod sortMethod) {
        ContentResolver resolver = context.getContentResolver();
        Uri files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        StringBuilder selection = new StringBuilder(MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")");
        List<String> selectionArgs = new ArrayList<>();
        if (filter != null) {
            appendScope(filter, selection, selectionArgs);
        }
        Bundle queryArgs = new Bundle();
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection.toString());
        queryArgs.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs.toArray(new String[0]));
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, orderBy(sortMethod));
        if (filter != null && (filter.bitField0 & 32) != 0 && filter.limit > 0) {
            queryArgs.putInt(ContentResolver.QUERY_ARG_LIMIT, filter.limit);
        }
        if (trashed) {
            queryArgs.putInt(MediaStore.QUERY_ARG_MATCH_TRASHED, MediaStore.MATCH_ONLY);
        }
        List<MediaItem2> media = new ArrayList<>();
        try (Cursor cursor = resolver.query(files, COLUMNS, queryArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                media.add(toMedia(cursor, files));
            }
        }
        return media;
    }

    // Scope kind of the favourites collection: the media marked as favourites (API 30 and later).
    static final int FAVOURITES_KIND = 3;

    // The grid's scope as MediaStore conditions: kind 1 is one folder (by name), kind 2 a category,
    // kind 3 the favourites.
    // Categories that only the on-device classifier knows (people, food, ...) have no MediaStore
    // column, so they add no condition here.
    static void appendScope(MediaFilter filter, StringBuilder selection, List<String> selectionArgs) {
        if (filter.kind == 3 && filter.payload instanceof MediaIdList) {
            // Kind 3 with an id list: just those media (an empty list selects none).
            List ids = ((MediaIdList) filter.payload).ids;
            selection.append(" AND ").append(MediaStore.MediaColumns._ID).append(" IN (");
            for (int i = 0; i < ids.size(); i++) {
                selection.append(i == 0 ? "?" : ", ?");
                selectionArgs.add(String.valueOf(ids.get(i)));
            }
            selection.append(ids.isEmpty() ? "NULL)" : ")");
        } else if (filter.kind == 5 && Boolean.TRUE.equals(filter.payload)) {
            // Kind 5 set: the camera's media only.
            selection.append(" AND ").append(MediaStore.MediaColumns.DATA).append(" LIKE ?");
            selectionArgs.add("%/DCIM/%");
        } else if (filter.kind == 1 && filter.payload instanceof String) {
            selection.append(" AND ").append(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME).append(" = ?");
            selectionArgs.add((String) filter.payload);
        } else if (filter.kind == FAVOURITES_KIND) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                selection.append(" AND ").append(MediaStore.MediaColumns.IS_FAVORITE).append(" = 1");
            }
        } else if (filter.kind == 2 && filter.payload instanceof Integer) {
            Filter$Category category = Filter$Category.forNumber((Integer) filter.payload);
            if (category == Filter$Category.VIDEO || category == Filter$Category.MOVIE) {
                selection.append(" AND ").append(MediaStore.Files.FileColumns.MEDIA_TYPE).append(" = ")
                        .append(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO);
            } else if (category == Filter$Category.SCREENSHOT) {
                selection.append(" AND ").append(MediaStore.MediaColumns.RELATIVE_PATH).append(" LIKE ?");
                selectionArgs.add("%Screenshots%");
            }
        }
        // Bit 2: only the media of a MIME type ("image/jpeg"; "video/*" for all videos), as the
        // media table's filter reads it (MediaUtils.appendWhere).
        String[] mime = filter.mimeType.split("/");
        if ((filter.bitField0 & 2) != 0 && mime.length == 2 && !mime[0].equals("*")) {
            boolean anySubtype = mime[1].equals("*");
            selection.append(" AND ").append(MediaStore.MediaColumns.MIME_TYPE).append(anySubtype ? " LIKE ?" : " = ?");
            selectionArgs.add(anySubtype ? mime[0] + "/%" : filter.mimeType);
        }
    }

    static MediaItem2 toMedia(Cursor cursor, Uri files) {
        MessageBuilder builder = MediaItem2.DEFAULT_INSTANCE.newBuilder();
        builder.ensureMutable();
        MediaItem2 media = (MediaItem2) builder.message;
        long id = cursor.getLong(0);
        boolean video = cursor.getInt(1) == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
        String uri = ContentUris.withAppendedId(files, id).toString();
        media.id = id;
        media.mediaStoreId = id;
        media.hasMediaStoreId = true;
        // The media store ids the item stands for: its own.
        media.mediaIds = new ProtoArrayList<>(1);
        media.mediaIds.add(id);
        media.mediaType = video ? MediaType.VIDEO.number : MediaType.IMAGE.number;
        media.video = video;
        media.uri = uri;
        // Bits of the uri and the media store id: the grid's diff tells its items apart by them.
        media.bitField0 |= 0x3;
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
        // Its folder (the file's path is the folder's path and the file name).
        if (!media.relativePath.isEmpty()) {
            String folderName = new java.io.File(media.relativePath).getName();
            media.folder = DeviceFolders.entry("", folderName, media.relativePath);
        }
        // Where its file is in the shared storage.
        MessageBuilder location = FileLocation.DEFAULT_INSTANCE.newBuilder();
        location.ensureMutable();
        ((FileLocation) location.message).path = nonNull(cursor.getString(11));
        media.location = (FileLocation) location.build();
        return (MediaItem2) builder.build();
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }
}
