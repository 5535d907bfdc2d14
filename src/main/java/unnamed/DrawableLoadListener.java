/*
 * Image-load listener that tells its ImageOwner once an image has been shown. A failed load only
 * returns true and does nothing else.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableLoadListener implements ImageRequestListener {
    final ImageOwner owner;

    public DrawableLoadListener(ImageOwner imageOwner) {
        this.owner = imageOwner;
    }

    @Override // unnamed.ImageLoadListener
    public final boolean onLoadFailed(LoadFailure loadException, Object obj, ImageTarget imageTarget, boolean z) {
        return true;
    }

    @Override // unnamed.ImageLoadListener
    public final boolean onResourceReady(Object obj, Object obj2, ImageTarget imageTarget, int i, boolean z) {
        Drawable drawable = (Drawable) obj;
        this.owner.onImageShown();
        return false;
    }
}
