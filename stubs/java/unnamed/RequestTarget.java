// Stand-in for the image loader's Target: what a request puts its result into.
package unnamed;

import android.graphics.drawable.Drawable;

public interface RequestTarget {
    void onResourceReady(Object resource, Transition transition);

    default void onLoadStarted(Drawable placeholder) {
    }

    default void onLoadFailed(Drawable error) {
    }

    default void onLoadCleared(Drawable placeholder) {
    }

    // Size to decode at, {width, height}; -1 keeps the image's own size.
    default int[] getSize() {
        return new int[]{-1, -1};
    }
}
