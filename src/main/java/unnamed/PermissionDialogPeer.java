/*
 * Click handler for the permission dialog that turns the first button press into a
 * PermissionResult event sent from its fragment. The fragment creates it on attach and uses its
 * logger and result factory when building the dialog and in onCreate.
 */
package unnamed;

import android.content.DialogInterface;

public final class PermissionDialogPeer implements DialogInterface.OnClickListener {
    public final PermissionDialogFragment fragment;
    public final EventCoordinator interactionLogger;
    public final DialogResultFactory<EventLogger> resultFactory;
    /**
     * Set in the fragment's onCreate from resultFactory; null before then.
     */
    public EventLogger controller;
    
    private boolean clicked = false;

    public PermissionDialogPeer(PermissionDialogFragment fragment, EventCoordinator eventLogger, DialogResultFactory<EventLogger> peerFactoryForResult) {
        this.fragment = fragment;
        this.interactionLogger = eventLogger;
        this.resultFactory = peerFactoryForResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the first click sends an event; every click, including later ones, marks the peer
        // as clicked and dismisses the dialog.
        if (!clicked) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE: positive sends
            // true, negative sends false, and any other button sends nothing.
            if (which != -2) {
                if (which == -1) {
                    Checks.sendEvent(new PermissionResult(true), fragment);
                }
            } else {
                Checks.sendEvent(new PermissionResult(false), fragment);
            }
        }
        clicked = true;
        dialog.dismiss();
    }
}
