// Stand-in for the image loader's TransformationUtils: helpers for bitmap transformations.
package unnamed;

import android.graphics.Bitmap;

public final class TransformationUtils {
    private TransformationUtils() {
    }

    // setAlpha: the result keeps the source's transparency
    public static void g(Bitmap in, Bitmap out) {
        out.setHasAlpha(in.hasAlpha());
    }
}
