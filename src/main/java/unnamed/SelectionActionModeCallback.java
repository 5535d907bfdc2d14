package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

// Base of the photo grid's selection action modes: maps menu clicks to ActionItems and ends the selection with the mode.
abstract class SelectionActionModeCallback implements ActionMode.Callback {
    private final Fragment fragment;
    private final MediaSelection selection;
    private final EventCoordinator interactionLogger;
    // which action mode this is (ActionModeController's mode number)
    protected final int mode;

    SelectionActionModeCallback(Fragment fragment, MediaSelection selection, EventCoordinator interactionLogger, int mode) {
        this.fragment = fragment;
        this.selection = selection;
        this.interactionLogger = interactionLogger;
        this.mode = mode;
    }

    protected abstract void onActionItemClicked(ActionMode mode, ActionItem item);

    // Refreshes title and menu for the current selection.
    public abstract void updateActionMode(ActionMode mode, Menu menu);

    protected abstract void onActionModeDestroyed(ActionMode mode);

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        updateActionMode(mode, menu);
        return true;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        int id = menuItem.getItemId();
        for (ActionItem item : ActionItem.values()) {
            if (item.resId == id) {
                onActionItemClicked(mode, item);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        onActionModeDestroyed(mode);
        // Closing the bar ends selecting.
        selection.clear();
    }
}
