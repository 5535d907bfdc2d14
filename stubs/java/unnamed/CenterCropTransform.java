// Stand-in for the image loader's CenterCrop: the bitmap scaled to fill the target, the overflow cut evenly.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import java.security.MessageDigest;

public final class CenterCropTransform extends BitmapTransformation {
    public CenterCropTransform(int unused) {
        super(unused);
    }

    @Override
    public void a(MessageDigest digest) {
        digest.update(getClass().getName().getBytes(charset));
    }

    @Override
    protected Bitmap c(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        if (bitmap.getWidth() == outWidth && bitmap.getHeight() == outHeight) {
            return bitmap;
        }
        float scale = Math.max(outWidth / (float) bitmap.getWidth(), outHeight / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        // Unlike the image loader's centerCrop, the offsets here are not rounded to whole pixels,
        // so the image may be drawn at a fractional position.
        matrix.postTranslate((outWidth - bitmap.getWidth() * scale) / 2f, (outHeight - bitmap.getHeight() * scale) / 2f);
        Bitmap result = pool.a(outWidth, outHeight, bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888);
        new Canvas(result).drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterCropTransform;
    }

    @Override
    public int hashCode() {
        return CenterCropTransform.class.hashCode();
    }
}
