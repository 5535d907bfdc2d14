package unnamed;

import android.view.ActionMode;

/**
 * An action of the selection bar that waits for access to the media (kind 6: move the selected
 * items once access is granted): the mode ends and the move request goes up from the activity.
 */
public final class PendingAction implements Runnable {
    private final MediaSelectionCallback owner;
    private final ActionMode mode;
    private final ItemSet selection;
    private final Object activity;

    public PendingAction(MediaSelectionCallback owner, ActionMode mode, ItemSet selection, Object activity, int kind) {
        this.owner = owner;
        this.mode = mode;
        this.selection = selection;
        this.activity = activity;
    }

    @Override
    public void run() {
        mode.finish();
        Checks.sendEvent(new TransferRequest(true, selection), activity);
    }

    public void perform() {
        run();
    }
}
