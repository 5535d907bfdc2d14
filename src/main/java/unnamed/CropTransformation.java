/*
 * Bitmap transformation that draws the sourceRect region of the input into destRect of a new
 * pooled bitmap sized to destRect, ignoring the requested width and height. Two instances are
 * equal when both rectangles match. The digest written in a covers the class name and both
 * rectangles, so equal crops produce the same digest bytes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import j$.util.Objects;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class CropTransformation extends BitmapTransformation {

    /**
     * Flags 6 are Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG, smoothing the scaled draw.
     */
    private static final Paint paint = new Paint(6);
    private final Rect destRect;
    private final Rect sourceRect;

    public CropTransformation(Rect sourceRect, Rect destRect) {
        this.sourceRect = sourceRect;
        this.destRect = destRect;
    }

    private static void putRect(ByteBuffer buffer, Rect rect) {
        buffer.putInt(rect.top);
        buffer.putInt(rect.left);
        buffer.putInt(rect.right);
        buffer.putInt(rect.bottom);
    }

    @Override
    public final void a(MessageDigest digest) {
        ByteBuffer buffer = ByteBuffer.allocate(4 * 9);
        putRect(buffer, sourceRect);
        putRect(buffer, destRect);
        digest.update(getClass().getName().getBytes(charset));
        digest.update(buffer.array());
    }

    @Override
    protected final Bitmap c(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        bitmap.getWidth();
        bitmap.getHeight();
        // Example: sourceRect (0,0,200,100) and destRect (0,0,100,50) give a 100x50 result with
        // that region drawn at half scale; a source whose config is null gets ARGB_8888.
        Bitmap result = pool.a(destRect.width(), destRect.height(), bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        TransformationUtils.g(bitmap, result);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, sourceRect, destRect, paint);
        // Detaching the canvas leaves the canvas holding no reference to the returned bitmap.
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CropTransformation)) {
            return false;
        }
        CropTransformation cropTransformation = (CropTransformation) obj;
        return j$.util.Objects.equals(sourceRect, cropTransformation.sourceRect) && j$.util.Objects.equals(destRect, cropTransformation.destRect);
    }

    @Override
    public final int hashCode() {
        return j$.util.Objects.hash(getClass().getName(), sourceRect, destRect);
    }
}
