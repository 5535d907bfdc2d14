/*
 * Tracks a full-screen flag and pushes each change to every registered ToolbarNavigationCallback,
 * through its delegate cast to FullscreenController.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class FullScreenHandler {
    public final Set listeners = new HashSet();
    public boolean inFullScreen;

    public final void setInFullScreen(boolean fullScreen) {
        // Only a real change notifies the listeners, so setting the current value again is a
        // no-op.
        if (this.inFullScreen != fullScreen) {
            this.inFullScreen = fullScreen;
            for (ToolbarNavigationCallback toolbarNavigationCallback : (Set<ToolbarNavigationCallback>) this.listeners) {
                ((FullscreenController) toolbarNavigationCallback.delegate).setFullscreen(fullScreen, false);
            }
        }
    }

    public final void toggleFullScreen() {
        setInFullScreen(!this.inFullScreen);
    }

    @Override
    public final String toString() {
        // allowFullScreen is reported as true in every case.
        Object[] objArr = new Object[]{Boolean.valueOf(this.inFullScreen), Boolean.valueOf(true)};
        return String.format("FullScreenHandler {inFullScreen=%s, allowFullScreen=%s}", objArr);
    }
}
