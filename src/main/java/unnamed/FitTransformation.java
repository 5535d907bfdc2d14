/*
 * Bitmap transformation that stretches the whole input to exactly the requested width and height,
 * returning the input itself when it already has that size. All instances are equal and share one
 * digest made from the class name alone.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import java.security.MessageDigest;

public final class FitTransformation extends BitmapTransformation {
    private static final Paint paint = new Paint(2);

    public FitTransformation() {}

    @Override
    public final void a(MessageDigest messageDigest) {
        messageDigest.update(getClass().getName().getBytes(charset));
    }

    @Override
    public final Bitmap c(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        if (bitmap.getWidth() == i && bitmap.getHeight() == i2) {
            return bitmap;
        }
        // Aspect ratio is not kept: a 200x100 bitmap fit to 100x100 is squeezed to half its width,
        // drawn with bitmap filtering (Paint flag 2).
        Bitmap result = pool.a(i, i2, bitmap.getConfig());
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(bitmap, (Rect) null, new Rect(0, 0, i, i2), paint);
        canvas.setBitmap(null);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FitTransformation;
    }

    @Override
    public final int hashCode() {
        return getClass().getName().hashCode();
    }

    public FitTransformation(int i) {
        super(0);
    }
}
