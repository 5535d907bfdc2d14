// Stand-in for the image loader's BitmapTransformation: changes a decoded bitmap before it is shown.
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public abstract class BitmapTransformation {
    // The charset of the strings that go into cache keys.
    public static final java.nio.charset.Charset charset = java.nio.charset.StandardCharsets.UTF_8;

    public BitmapTransformation() {
    }

    public BitmapTransformation(int unused) {
    }

    // Adds what makes this transformation distinct to the cache key.
    public abstract void a(MessageDigest digest);

    // Returns the transformed bitmap for an outWidth x outHeight target.
    protected abstract Bitmap c(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight);

    public final Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        int width = outWidth > 0 ? outWidth : bitmap.getWidth();
        int height = outHeight > 0 ? outHeight : bitmap.getHeight();
        return c(pool, bitmap, width, height);
    }
}
