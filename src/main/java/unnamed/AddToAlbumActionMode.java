/*
 * Drives the selection bar of a picker for adding media to an album. Its title shows how many
 * items are selected, and the common action group is enabled only while the selection is not
 * empty. The one supported action sends an AddToAlbumEvent with the selected media up to the
 * fragment's host and closes the bar. Destroying the bar navigates back if the fragment is started
 * or resumed, then drops every reference, so any later callback on this object throws.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;

final class AddToAlbumActionMode extends SelectionActionModeCallback {
    /**
     * These three fields are set by the constructor and set to null in onActionModeDestroyed.
     */
    private Fragment activity;
    private MediaSelection selection;
    private Navigator scheduler;

    public AddToAlbumActionMode(
            Fragment activity,
            MediaSelection state,
            EventCoordinator logger,
            int typeRes,
            Navigator scheduler) {
        super(activity, state, logger, typeRes);
        this.activity = activity;
        this.selection = state;
        this.scheduler = scheduler;
    }

    @Override
    protected final void onActionModeDestroyed(ActionMode mode) {
        Fragment activity = this.activity;
        // getClass() acts as a null check: it throws NullPointerException if destroy has already
        // cleared the field.
        activity.getClass();
        LifecycleStage state = activity.getLifecycle().currentState;
        // Back navigation happens only while the fragment is STARTED or RESUMED; in any other
        // state the bar is just torn down.
        if (state == LifecycleStage.RESUMED || state == LifecycleStage.STARTED) {
            Navigator scheduler = this.scheduler;
            scheduler.getClass();
            scheduler.navigateBack();
        }
        this.activity = null;
        this.selection = null;
        this.scheduler = null;
    }

    @Override
    protected final void onActionItemClicked(ActionMode mode, ActionItem item) {
        // Only the action item with ordinal 7 is handled; any other item throws before anything is
        // sent.
        if (item.ordinal() != 7) {
            throw new IllegalArgumentException(
                    "Unsupported item " + String.valueOf(String.valueOf(item)));
        }

        Fragment activity = this.activity;
        activity.getClass();
        FragmentHost host = activity.getHost();
        // With no host the event is dropped, but the bar is still finished below.
        if (host != null) {
            MediaSelection selection = this.selection;
            selection.getClass();
            ItemSet ids = ListItem.mediaList(selection.items);
            Checks.send(
                    new AddToAlbumEvent(ItemSet.copyOf(ids)),
                    host);
        }
        mode.finish();
    }

    @Override
    public final void updateActionMode(ActionMode mode, Menu menu) {
        MediaSelection selection = this.selection;
        selection.getClass();
        if (selection.items.isEmpty()) {
            mode.setTitle(R.string.select_items);
            menu.setGroupEnabled(R.id.selection_common_actions, false);
        } else {
            mode.setTitle(String.valueOf(this.selection.items.size()));
            menu.setGroupEnabled(R.id.selection_common_actions, true);
        }
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        // The menu is inflated from a numeric resource id; returning true lets the mode start.
        inflater.inflate(2131689477, menu);
        return true;
    }
}
