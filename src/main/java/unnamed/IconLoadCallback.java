/*
 * Adapts image load results to two handlers: a ready resource is cast to Drawable and passed to
 * onSuccess, and a clear runs onEmpty. A failure is only logged and leaves the button unchanged.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.function.Consumer;

final class IconLoadCallback extends ImageTarget {
    final Consumer onSuccess;
    final Runnable onEmpty;

    public IconLoadCallback(Consumer consumer, Runnable runnable) {
        this.onSuccess = consumer;
        this.onEmpty = runnable;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        Logger.logError("OemExternalEditorButtonMixin: Failed to load icon.");
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
        onEmpty.run();
    }

    @Override
    public final void onResourceReady(Object obj, Transition loadInfo) {
        this.onSuccess.accept((Drawable) obj);
    }
}
