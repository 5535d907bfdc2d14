// Stand-in for the image loader's BitmapPool: hands out bitmaps for transformations, reusing returned ones.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;

public final class BitmapPool {
    private static final int MAX_KEPT = 8;
    private final ArrayList<Bitmap> kept = new ArrayList<>();

    // get: a cleared bitmap of this size and config
    public synchronized Bitmap a(int width, int height, Bitmap.Config config) {
        Iterator<Bitmap> it = kept.iterator();
        while (it.hasNext()) {
            Bitmap bitmap = it.next();
            if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
                it.remove();
                bitmap.eraseColor(Color.TRANSPARENT);
                return bitmap;
            }
        }
        return Bitmap.createBitmap(width, height, config);
    }

    // put: keeps a bitmap nobody uses any more
    public synchronized void b(Bitmap bitmap) {
        if (bitmap.isMutable() && !bitmap.isRecycled() && kept.size() < MAX_KEPT) {
            kept.add(bitmap);
        }
    }
}
