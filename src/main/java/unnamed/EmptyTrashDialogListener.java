/*
 * Handles the confirmation buttons. A positive click logs the interaction and sends
 * EmptyTrashConfirmEvent only if no earlier click happened; every click dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;

public final class EmptyTrashDialogListener implements DialogInterface.OnClickListener {
    public EventLogger resultHandler;
    /**
     * Set by any button. Example: positive then positive sends one event; negative then positive
     * sends none.
     */
    private boolean clicked;
    public final EmptyTrashDialogFragment fragment;
    public final EventCoordinator eventLogger;
    public final DialogResultFactory<EventLogger> trashModule;

    public EmptyTrashDialogListener(EmptyTrashDialogFragment emptyTrashDialogFragment, EventCoordinator eventCoordinator, DialogResultFactory<EventLogger> trashModule) {
        this.clicked = false;
        this.fragment = emptyTrashDialogFragment;
        this.eventLogger = eventCoordinator;
        this.trashModule = trashModule;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // resultHandler is assigned in the fragment's onActivityCreated.
            resultHandler.interaction(DialogInterface.BUTTON_POSITIVE, 104869).log();
            if (!this.clicked) Checks.sendEvent(new EmptyTrashConfirmEvent(0), this.fragment);
        }
        this.clicked = true;
        dialog.dismiss();
    }
}
