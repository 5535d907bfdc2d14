/*
 * Action mode callback whose title follows the selection count and whose click hook does nothing;
 * onCreateActionMode adds no menu items. On destroy it tells the Navigator that the selection
 * ended, but only while the fragment is started or resumed, and then drops its references.
 */
package unnamed;

import android.view.ActionMode;
import android.view.Menu;

final class MediaDeleteCallback extends SelectionActionModeCallback {
    private Fragment activity;
    private MediaSelection selection;
    private Navigator listener;

    public MediaDeleteCallback(Fragment activity, MediaSelection categoryDataSource, EventCoordinator i, int i2, Navigator onDeleteRequestListener) {
        super(activity, categoryDataSource, i, i2);
        this.activity = activity;
        this.selection = categoryDataSource;
        this.listener = onDeleteRequestListener;
    }

    @Override // SelectionActionModeCallback
    protected final void onActionItemClicked(ActionMode actionMode, ActionItem actionItem) {
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
        return true;
    }

    @Override // SelectionActionModeCallback
    public final void updateActionMode(ActionMode actionMode, Menu menu) {
        MediaSelection selection = this.selection;
        selection.getClass();
        // An empty selection shows a fixed title string; otherwise the title is the count, e.g.
        // "3" for three items.
        if (selection.selectedItems.isEmpty()) {
            actionMode.setTitle(2131952132);
        } else {
            actionMode.setTitle(String.valueOf(this.selection.selectedItems.size()));
        }
    }

    @Override // SelectionActionModeCallback
    protected final void onActionModeDestroyed(ActionMode actionMode) {
        Fragment fragment = this.activity;
        fragment.getClass();
        // Reads the fragment's current lifecycle stage; in any stage other than RESUMED or STARTED
        // the Navigator is not told.
        LifecycleStage state = fragment.I().c;
        if (state == LifecycleStage.RESUMED || state == LifecycleStage.STARTED) {
            Navigator navigator = this.listener;
            navigator.getClass();
            navigator.onSelectionEnded();
        }
        // Once these fields are null, any later call on this callback fails its getClass null
        // checks, so one instance serves a single action mode.
        this.activity = null;
        this.selection = null;
        this.listener = null;
    }
}
