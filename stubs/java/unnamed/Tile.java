// Stand-in for the zoomable image view's Tile: one region of the image, decoded at one sample size.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

public final class Tile {
    // Region of the image, in unrotated source pixels.
    public final Rect sourceRect = new Rect();
    // The same region in the decoder's (rotated) coordinates.
    public final Rect targetRect = new Rect();
    public int sampleSize;
    public Bitmap bitmap;
    public boolean loading;
    public boolean visible;
}
