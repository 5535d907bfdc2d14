/*
 * Drives a selection bar that returns the chosen photos. Its one supported action gathers the
 * media of the selected list items and sends a PhotosSelectedEvent to the fragment, then finishes
 * the bar. The title is a fixed string whatever the count. Destroy only clears references and does
 * not navigate.
 */
package unnamed;

import android.util.ArraySet;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;

import java.util.Collection;
import java.util.Set;

final class SelectedMediaActionMode extends SelectionActionModeCallback {
    private Fragment activity;
    private MediaSelection selection;

    public SelectedMediaActionMode(
            Fragment activity,
            MediaSelection state,
            EventCoordinator logger,
            int typeRes) {
        super(activity, state, logger, typeRes);
        this.activity = activity;
        this.selection = state;
    }

    @Override
    protected final void onActionModeDestroyed(ActionMode mode) {
        // Without navigation here, leaving the screen is up to whoever handles
        // PhotosSelectedEvent.
        this.activity = null;
        this.selection = null;
    }

    @Override
    protected final void onActionItemClicked(ActionMode mode, ActionItem item) {
        MediaSelection selection = this.selection;
        selection.getClass();
        Fragment activity = this.activity;
        activity.getClass();
        // Any item other than ordinal 7 throws after the null checks, before anything is
        // collected.
        if (item.ordinal() != 7) {
            throw new IllegalArgumentException(
                    "Unsupported item " + String.valueOf(String.valueOf(item)));
        }

        Collection<GridEntry> selected = selection.items;
        // A set, so media shared by several entries are sent once.
        Set<Object> mediaItems = new ArraySet<>();
        for (GridEntry entry : selected) {
            if (entry instanceof MediaListItem) {
                MediaListItem mediaItem = (MediaListItem) entry;
                // Only MediaListItem entries whose getKind() returns 1 contribute; other entries
                // are skipped.
                if (mediaItem.getKind() == 1) {
                    mediaItems.add(mediaItem.getMedia());
                }
            }
        }
        Checks.sendTo(
                new PhotosSelectedEvent(
                        ItemSet.copyOf(mediaItems)),
                activity);
        mode.finish();
    }

    @Override
    public final void updateActionMode(ActionMode mode, Menu menu) {
        // Always the same title, so the count is never shown.
        mode.setTitle(R.string.face_options_title);
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(2131689477, menu);
        return true;
    }
}
