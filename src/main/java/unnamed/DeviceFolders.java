/*
 * Queries MediaStore for images and videos, newest first, and groups the rows by bucket id in the
 * order each bucket first appears. read() does one pass over the cursor, keeping per bucket the
 * folder entry, the first row as cover, a set of media ids and a running byte total. A second pass
 * turns each bucket into a FolderKey. entry() builds a bucket's FolderEntryInfo the first time
 * that bucket is seen.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// The device folders (JobTask kind 10): the photos and videos in MediaStore grouped by bucket, newest
// first, each with its count, total size, newest item as cover and the media ids it holds.
final class DeviceFolders {
    private DeviceFolders() {
    }

    static List<FolderKey> read(Context context) {
        Uri files = MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL);
        // The three bucket columns go after QueryFactory.COLUMNS, so toMedia still reads its own
        // columns at their usual indexes, and bucketId marks where the extra columns start.
        String[] columns = Arrays.copyOf(QueryFactory.COLUMNS, QueryFactory.COLUMNS.length + 3);
        int bucketId = QueryFactory.COLUMNS.length;
        columns[bucketId] = MediaStore.MediaColumns.BUCKET_ID;
        columns[bucketId + 1] = MediaStore.MediaColumns.BUCKET_DISPLAY_NAME;
        columns[bucketId + 2] = MediaStore.MediaColumns.VOLUME_NAME;
        Bundle queryArgs = new Bundle();
        // Only image and video rows match; all other file types in the Files table are left out.
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ", " + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")");
        // Sorting newest first is what makes a bucket's first row its newest item, and so its
        // cover and its date.
        queryArgs.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, QueryFactory.orderBy(SortMethod.DESCENDING_CAPTURE_TIMESTAMP));
        // Bucket id -> [entry, cover, ids, size]; the first row of a bucket is its newest.
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        // The try closes the cursor. If the query gives null, the loop never runs and the result
        // is an empty list.
        try (Cursor cursor = context.getContentResolver().query(files, columns, queryArgs, null)) {
            while (cursor != null && cursor.moveToNext()) {
                MediaItem2 media = QueryFactory.toMedia(cursor, files);
                // Rows with a null bucket id all fall into one bucket under the empty id.
                String id = cursor.isNull(bucketId) ? "" : cursor.getString(bucketId);
                Object[] bucket = buckets.get(id);
                if (bucket == null) {
                    String name = cursor.getString(bucketId + 1);
                    String volume = cursor.getString(bucketId + 2);
                    // Kind is 1 when the volume is null or the primary external volume, and 2 for
                    // any other volume. The path comes from the bucket's first, newest, row.
                    bucket = new Object[] {entry(id, name == null ? "" : name, media.relativePath), media,
                            new MediaSetBuilder(), new long[1],
                            volume == null || MediaStore.VOLUME_EXTERNAL_PRIMARY.equals(volume) ? 1 : 2};
                    buckets.put(id, bucket);
                }
                ((MediaSetBuilder) bucket[2]).add(media.mediaStoreId);
                ((long[]) bucket[3])[0] += media.sizeBytes;
            }
        }
        List<FolderKey> folders = new ArrayList<>();
        for (Object[] bucket : buckets.values()) {
            FolderEntryInfo entry = (FolderEntryInfo) bucket[0];
            // The cover is a copy of the newest item with its folder field set to this bucket's
            // entry.
            MessageBuilder cover = MediaItem2.DEFAULT_INSTANCE.newBuilder();
            cover.mergeFrom((MediaItem2) bucket[1]);
            cover.ensureMutable();
            ((MediaItem2) cover.message).folder = entry;
            MediaItem2 coverItem = (MediaItem2) cover.build();
            ItemSet ids = ((MediaSetBuilder) bucket[2]).build();
            long size = ((long[]) bucket[3])[0];
            FolderKeyBuilder builder = new FolderKeyBuilder();
            builder.setEntry(entry);
            builder.kind = (Integer) bucket[4];
            builder.setPhotoCount(ids.size());
            builder.setSizeBytes(size);
            // The display name holds the total byte size, formatted for the context's locale, not
            // the folder name.
            builder.setDisplayName(Formatter.formatFileSize(context, size));
            // The date taken is the cover's date, which is the newest item in the folder.
            builder.setDateTaken(coverItem.dateTaken);
            builder.setMediaItem(coverItem);
            builder.setSortOrder(ids);
            folders.add(builder.build());
        }
        return folders;
    }

    /**
     * The path joins the external storage root with the given relative path. isCamera is true only
     * when the name is exactly "Camera", case included.
     */
    static FolderEntryInfo entry(String id, String name, String relativePath) {
        MessageBuilder builder = FolderEntryInfo.defaultInstance.newBuilder();
        builder.ensureMutable();
        FolderEntryInfo entry = (FolderEntryInfo) builder.message;
        String path = new File(Environment.getExternalStorageDirectory(), relativePath).getPath();
        // Sets the low four presence bits (1|2|4|8) for the four fields assigned below.
        entry.bitField |= 0xf;
        entry.id = id;
        entry.name = name;
        entry.path = path;
        entry.isCamera = name.equals("Camera");
        return (FolderEntryInfo) builder.build();
    }
}
