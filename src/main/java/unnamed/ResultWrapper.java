/*
 * Forwards each load callback to the wrapped target. A callback runs inline when the caller is
 * already on the main thread, and is otherwise posted to the main looper. getSize is the
 * exception: it is answered directly on the caller's thread.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

// Wraps an image-load target so that its callbacks always run on the main thread.
public final class ResultWrapper implements RequestTarget {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final RequestTarget target;

    public ResultWrapper(RequestTarget target) {
        this.target = target;
    }

    private static void onMain(Runnable r) {
        // On the main thread the callback stays synchronous. From any other thread the call
        // returns before the target has received it.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            MAIN.post(r);
        }
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        onMain(() -> target.onResourceReady(resource, transition));
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        onMain(() -> target.onLoadStarted(placeholder));
    }

    @Override
    public void onLoadFailed(Drawable error) {
        onMain(() -> target.onLoadFailed(error));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        onMain(() -> target.onLoadCleared(placeholder));
    }

    @Override
    public int[] getSize() {
        return target.getSize();
    }
}
