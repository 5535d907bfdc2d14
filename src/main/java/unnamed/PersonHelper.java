/*
 * Turns a face record into one carrying a JPEG thumbnail of the face. processFace runs
 * withThumbnail on the executor and hands its result to next on the same executor. withThumbnail
 * opens the source image by its media id and maps the record's box onto the decoded size. It then
 * cuts the box out and scales it so the longer side is at most THUMBNAIL_SIZE. A failed decode or
 * an empty box throws IOException.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

// Makes a person's face thumbnail: the face's box cut out of its source image, scaled down and
// stored as JPEG bytes on the face record, which then goes to the given next step.
public final class PersonHelper {
    static final int THUMBNAIL_SIZE = 256;

    private final ContentResolver resolver;
    private final Executor executor;

    public PersonHelper(Context context, Executor executor) {
        this.resolver = context.getContentResolver();
        this.executor = executor;
    }

    public final ListenableFuture processFace(VideoClip face, AsyncFunction next) {
        ListenableFuture withThumbnail = Checks.submit(() -> withThumbnail(face), executor);
        return Checks.transformAsync(withThumbnail, next, executor);
    }

    private VideoClip withThumbnail(VideoClip face) throws IOException {
        long mediaId = (Long) face.sourceId.get();
        Uri uri = ContentUris.withAppendedId(MediaStoreUtils.externalFilesUri, mediaId);
        Bitmap source;
        try (InputStream in = resolver.openInputStream(uri)) {
            source = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("PersonHelper: cannot decode " + uri);
        }
        // The box is in the coordinates of the record's width x height image.
        RectF box = face.cropRect;
        // Example: a 4000x3000 record decoded as 1000x750 gives sx = sy = 0.25, so a box from 800
        // to 1600 maps to 200 to 400; a width or height of 0 keeps that scale at 1.
        float sx = face.width > 0 ? source.getWidth() / (float) face.width : 1f;
        float sy = face.height > 0 ? source.getHeight() / (float) face.height : 1f;
        Rect crop = new Rect(Math.round(box.left * sx), Math.round(box.top * sy), Math.round(box.right * sx), Math.round(box.bottom * sy));
        // intersect clips the crop to the bitmap and returns false when they do not overlap;
        // isEmpty catches a zero-width or zero-height result.
        if (!crop.intersect(0, 0, source.getWidth(), source.getHeight()) || crop.isEmpty()) {
            throw new IOException("PersonHelper: face box outside the image " + uri);
        }
        Bitmap cut = Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height());
        // Scale is at most 1, so thumbnails only shrink: a 512x300 cut gives 0.5 and 256x150,
        // while a 100x80 cut keeps its size; Math.max(1, ...) keeps a very thin cut at least one
        // pixel.
        float scale = Math.min(1f, THUMBNAIL_SIZE / (float) Math.max(cut.getWidth(), cut.getHeight()));
        Bitmap thumbnail = Bitmap.createScaledBitmap(cut, Math.max(1, Math.round(cut.getWidth() * scale)), Math.max(1, Math.round(cut.getHeight() * scale)), true);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        return new VideoClipBuilder(face).setThumbnailBytes(bytes.toByteArray()).build();
    }
}
