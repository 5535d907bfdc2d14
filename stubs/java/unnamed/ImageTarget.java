// Stand-in for the image loader's CustomTarget under its readable member names (the obfuscated form is CustomTarget).
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ImageTarget extends CustomTarget {
    public ImageTarget() {
        super();
    }

    public ImageTarget(int width, int height) {
        super(width, height);
    }

    @Override
    public abstract void onResourceReady(Object resource, Transition transition);

    @Override
    public abstract void onLoadCleared(Drawable placeholder);

    @Override
    public final void dk(Drawable placeholder) {
        onLoadCleared(placeholder);
    }

    @Override
    public final void dn(Object resource, Transition transition) {
        onResourceReady(resource, transition);
    }
}
