// Stand-in for the image loader's CustomTarget: a target with a fixed size that subclasses fill in.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class CustomTarget implements RequestTarget {
    public final int width;
    public final int height;

    public CustomTarget() {
        this(-1, -1);
    }

    public CustomTarget(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // onLoadCleared
    public abstract void dk(Drawable placeholder);

    // onResourceReady
    public abstract void dn(Object resource, Transition transition);

    // onLoadFailed (EditBitmapTarget and SaveBitmapTarget report the failed load here)
    public void a(Drawable error) {
    }

    // onLoadStarted
    public void e(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        dn(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        dk(placeholder);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        e(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable error) {
        a(error);
    }

    @Override
    public int[] getSize() {
        return new int[]{width, height};
    }
}
