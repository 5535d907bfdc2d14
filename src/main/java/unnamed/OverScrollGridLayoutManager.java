/*
 * A grid layout manager that, after a layout while overScrollChecked is false, sets the overscroll
 * mode once: 2 (never) when the list cannot scroll either way, and 0 (always) otherwise.
 * DeviceFoldersGridController clears the flag whenever non-empty rows are submitted.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

final class OverScrollGridLayoutManager extends GridLayoutManager {
    final DeviceFoldersGridController gridController;

    public OverScrollGridLayoutManager(DeviceFoldersGridController gridController, Context context, int spanCount) {
        super(spanCount);
        this.gridController = gridController;
    }

    @Override
    public final void onLayoutCompleted(RecyclerState state) {
        super.onLayoutCompleted(state);
        DeviceFoldersGridController controller = this.gridController;
        if (!controller.overScrollChecked) {
            RecyclerView recyclerView = controller.recyclerView;
            // Example: 4 folders that fit on screen cannot scroll up or down, so mode 2; 40
            // folders can scroll down, so mode 0.
            if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
                recyclerView.setOverScrollMode(2);
            } else {
                recyclerView.setOverScrollMode(0);
            }
            // Set afterwards so that later layouts skip this check until new rows re-arm it.
            controller.overScrollChecked = true;
        }
    }
}
