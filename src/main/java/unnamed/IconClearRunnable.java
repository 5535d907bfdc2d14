/*
 * Clears the edit button's icon by passing an empty Optional to the host's setDrawableIfChanged;
 * IconLoadCallback runs it when the loaded image is cleared.
 */
package unnamed;

import android.widget.TextView;

import j$.util.Optional;

public final class IconClearRunnable implements Runnable {
    public final ExternalEditorButtonMixin mixin;
    public final TextView view;

    public IconClearRunnable(ExternalEditorButtonMixin externalEditorButtonMixin, TextView textView) {
        this.mixin = externalEditorButtonMixin;
        this.view = textView;
    }

    @Override
    public final void run() {
        this.mixin.host.setDrawableIfChanged(Optional.empty(), this.view);
    }
}
