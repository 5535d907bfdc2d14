// Stand-in for the image loader's CustomTarget under its readable member names (the obfuscated form is cjh).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget extends cjh {
    public ImageTarget() {
        super();
    }

    public ImageTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public abstract void onResourceReady(Object resource, cjq transition);

    @Override
    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public final void dk(Drawable placeholder) {
        onLoadCleared(placeholder);
    }

    @Override
    public final void dn(Object resource, cjq transition) {
        onResourceReady(resource, transition);
    }
}
