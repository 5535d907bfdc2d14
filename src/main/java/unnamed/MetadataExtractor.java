/*
 * Gathers media metadata from three sources: MediaStore column lists for queries, EXIF tags read
 * from an image stream into a MediaFilterBuilder, and integer fields of a MediaMetadataRetriever.
 * extract ties the EXIF path to a file URI. On one shared background thread it opens the path,
 * records it as the builder's file path, lets readExif fill in size, orientation and location, and
 * builds the result. The instance fields hold the collaborators handed in, plus a stream opener
 * made from the context.
 */
package unnamed;

import android.content.Context;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;

import j$.util.Optional;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Reads a media item's metadata: MediaStore columns, EXIF (size, orientation, location, camera)
// and video sizes from the metadata retriever.
public final class MetadataExtractor {
    // The MediaStore columns read for an item.
    public static final String[] COLUMNS = {
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT,
    };
    /**
     * The query columns for API 29 and later: COLUMNS plus orientation, duration and relative
     * path.
     */
    public static final String[] projection = {
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.ORIENTATION, MediaStore.MediaColumns.DURATION,
        MediaStore.MediaColumns.RELATIVE_PATH,
    };
    // Before API 29 there is no RELATIVE_PATH, DURATION or ORIENTATION for every type; DATA holds the path.
    public static final String[] legacyProjection = {
        MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME, MediaStore.MediaColumns.SIZE,
        MediaStore.MediaColumns.DATE_ADDED, MediaStore.MediaColumns.MIME_TYPE, MediaStore.MediaColumns.WIDTH,
        MediaStore.MediaColumns.HEIGHT, MediaStore.MediaColumns.DATA,
    };
    /**
     * One thread is shared by all instances, so extract calls read their files one after another
     * in submission order.
     */
    private static final ExecutorService FILE_READER = Executors.newSingleThreadExecutor();

    public final Context context;
    public final MediaStoreClient mediaStoreClient;
    public final AsyncContentResolver contentQuery;
    public final ExecutorService2 streamOpener;
    public final Object queryRunner;
    public final AppComponents logger;
    public final Executor2 executor;
    public final Executor2 blockingExecutor;

    public MetadataExtractor(Context context, MediaStoreClient mediaStoreClient, AsyncContentResolver resolverWrapper,
            Object queryRunner, AppComponents logger, Executor2 executor, Executor2 blockingExecutor) {
        this.context = context;
        this.mediaStoreClient = mediaStoreClient;
        this.contentQuery = resolverWrapper;
        // Unlike the other fields, this one is built here from the context rather than passed in.
        this.streamOpener = new ExecutorService2(context);
        this.queryRunner = queryRunner;
        this.logger = logger;
        this.executor = executor;
        this.blockingExecutor = blockingExecutor;
    }

    // An integer field of the retriever, if it has one.
    public static Optional extractInt(MediaMetadataRetriever retriever, int key) {
        // The value is null when the retriever lacks the key. Text that is not a whole number
        // after trimming, e.g. "12.5", also gives empty rather than throwing.
        String value = retriever.extractMetadata(key);
        if (value == null) {
            return Optional.empty();
        }
        try {
            return Optional.of(Integer.parseInt(value.trim()));
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    // Fills the builder from the stream's EXIF: size, orientation in degrees, location.
    public static void readExif(MediaFilterBuilder builder, InputStream stream, String mimeType) throws IOException {
        // A null mime type means unknown, and the stream is still read. Only a known non-image
        // type, e.g. "video/mp4", skips EXIF.
        if (mimeType != null && !mimeType.startsWith("image/")) {
            return;
        }
        ExifInterface exif = new ExifInterface(stream);
        int width = exif.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
        int height = exif.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
        // A missing tag reads as the 0 default, so only positive sizes are written to the builder.
        if (width > 0) {
            builder.setWidthPx(width);
        }
        if (height > 0) {
            builder.setHeightPx(height);
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        // An undefined orientation leaves the builder's orientation unset instead of writing 0.
        if (orientation != ExifInterface.ORIENTATION_UNDEFINED) {
            builder.setOrientation(degrees(orientation));
        }
        float[] latLong = new float[2];
        // getLatLong returns false when the GPS tags are absent, which leaves the location unset.
        if (exif.getLatLong(latLong)) {
            builder.setLatitude((double) latLong[0]);
            builder.setLongitude((double) latLong[1]);
        }
    }

    /**
     * Maps an EXIF orientation code to clockwise degrees, folding each mirrored code into the
     * rotation it shares. For example, ORIENTATION_TRANSPOSE gives 90, and NORMAL, FLIP_HORIZONTAL
     * or any unknown code gives 0.
     */
    private static int degrees(int orientation) {
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
            case ExifInterface.ORIENTATION_TRANSPOSE:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
            case ExifInterface.ORIENTATION_TRANSVERSE:
                return 270;
            default:
                return 0;
        }
    }

    // The metadata of a file URI, read off the calling thread.
    public static ListenableFuture extract(Uri uri) {
        return Futures.submit(() -> {
            MediaFilterBuilder builder = new MediaFilterBuilder();
            String path = uri.getPath();
            builder.setFilePath(path);
            // The mime type is passed as null, so the file is always tried as an image. The stream
            // closes before build, and an IOException propagates out of the task.
            try (InputStream in = new java.io.FileInputStream(path)) {
                readExif(builder, in, null);
            }
            return builder.build();
        }, (Executor) FILE_READER);
    }
}
