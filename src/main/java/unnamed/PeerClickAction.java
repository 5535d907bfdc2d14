/*
 * Routes each click to the shared editor peer according to a kind fixed at construction. Rotation
 * runs a SwitchRunnable2 synchronously, collage starts navigation with a DispatchSupplier under a
 * tag, save and exit send their events to the peer's host, and crop delegates to the peer.
 */
package unnamed;

import android.view.View;

// The photo editor's button actions: 15 rotate, 16 collage, 17 save, 18 toggle crop, 19 exit.
public final class PeerClickAction implements View.OnClickListener {
    private final PhotoEventHandler peer;
    private final int kind;

    /**
     * The third argument is ignored.
     */
    public PeerClickAction(PhotoEventHandler peer, int kind, Object unused) {
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 15:
                new SwitchRunnable2(peer, 8).run();
                return;
            case 16:
                peer.navigator.start(new DispatchSupplier(peer, 4), "select_collage_items");
                return;
            case 17:
                Checks.sendEvent(new ToolbarActionEvent(), peer.host);
                return;
            case 18:
                toggleCrop();
                return;
            case 19:
                Checks.sendEvent(new ClickEvent(), peer.host);
                return;
            default:
                // An unknown kind is only detected when the button is tapped, not when the
                // listener is built.
                throw new IllegalStateException("Unknown editor action " + kind);
        }
    }

    // Crop mode on or off.
    private void toggleCrop() {
        peer.toggleCrop();
    }
}
