// Stand-in for the image loader's CircleCrop: a centred square of the bitmap cut to a circle.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import java.security.MessageDigest;

public final class CircleCropTransform extends BitmapTransformation {
    public CircleCropTransform(int unused) {
        super(unused);
    }

    @Override
    public void a(MessageDigest digest) {
        // The cache key here is this class's name, unlike Glide's CircleCrop, which hashes a
        // fixed, versioned ID string.
        digest.update(getClass().getName().getBytes(charset));
    }

    @Override
    protected Bitmap c(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
        int size = Math.min(outWidth, outHeight);
        Bitmap result = pool.a(size, size, Bitmap.Config.ARGB_8888);
        float scale = Math.max(size / (float) bitmap.getWidth(), size / (float) bitmap.getHeight());
        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);
        matrix.postTranslate((size - bitmap.getWidth() * scale) / 2f, (size - bitmap.getHeight() * scale) / 2f);
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(matrix);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setShader(shader);
        new Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransform;
    }

    @Override
    public int hashCode() {
        return CircleCropTransform.class.hashCode();
    }
}
