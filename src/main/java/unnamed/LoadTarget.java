package unnamed;

import android.graphics.drawable.Drawable;
import java.io.IOException;

// An image-load target that completes a future with the loaded resource (or the failure).
public final class LoadTarget extends CustomTarget implements ImageResult {
    private final PendingFuture future;
    private volatile boolean cleared;

    public LoadTarget(PendingFuture future) {
        this.future = future;
    }

    // Returns this target: the request was started into it.
    public LoadTarget target() {
        return this;
    }

    @Override
    public void dn(Object resource, Transition transition) {
        if (!cleared) {
            future.set(resource);
        }
    }

    @Override
    public void a(Drawable error) {
        future.setException(new IOException("Image load failed"));
    }

    @Override
    public void dk(Drawable placeholder) {
        cleared = true;
        future.cancel(false);
    }

    @Override
    public void clear() {
        dk(null);
    }

    @Override
    public boolean isCleared() {
        return cleared;
    }
}
