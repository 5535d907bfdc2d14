/*
 * Runs once, after the folder view's first global layout: it unregisters itself, marks the peer's
 * layout as ready and retries the fast-scroll margin, which also needs the view-created flag set
 * elsewhere.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class PeerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final View view;
    final SingleDeviceFolderPeer peer;

    public PeerLayoutListener(final SingleDeviceFolderPeer peer, final View view) {
        this.view = view;
        this.peer = peer;
    }

    @Override
    public final void onGlobalLayout() {
        // Removing itself first means later layout passes do not set the flag or resize the margin
        // again.
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener)this);
        final SingleDeviceFolderPeer peer = this.peer;
        peer.layoutReady = true;
        peer.updateFastScrollMargin();
    }
}
