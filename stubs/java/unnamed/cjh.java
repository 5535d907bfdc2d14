// Stand-in for the image loader's CustomTarget: a target with a fixed size that subclasses fill in.
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class cjh implements cjn {
    public final int width;
    public final int height;

    public cjh() {
        this(-1, -1);
    }

    public cjh(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // onLoadCleared
    public abstract void dk(Drawable placeholder);

    // onResourceReady
    public abstract void dn(Object resource, cjq transition);

    // onLoadFailed (EditBitmapTarget and SaveBitmapTarget report the failed load here)
    public void a(Drawable error) {
    }

    // onLoadStarted
    public void e(Drawable placeholder) {
    }

    @Override
    public void onResourceReady(Object resource, cjq transition) {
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
