// Stand-in for the transition library's ViewOverlayApi14: the overlay of a view, drawn above its content.
package unnamed;

import android.view.View;
import android.view.ViewOverlay;

public class ViewOverlayApi14 {
    public final ViewOverlay overlay;

    public ViewOverlayApi14(View host) {
        this.overlay = host.getOverlay();
    }
}
