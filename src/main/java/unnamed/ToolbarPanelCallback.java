package unnamed;

import android.view.Menu;
import android.view.MenuItem;

// The toolbar menu's own callback: item selection is left to the toolbar's click listener, and a
// change of the menu's shown state is reported to the window callback.
final class ToolbarPanelCallback {
    private final ToolbarActionBar bar;
    // the click site's number in the merged listener it came from
    private final int kind;

    ToolbarPanelCallback(ToolbarActionBar bar, int kind) {
        this.bar = bar;
        this.kind = kind;
    }

    boolean onMenuItemSelected(Menu menu, MenuItem item) {
        return false;
    }

    void onMenuModeChange(Menu menu) {
        if (bar.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
            bar.windowCallback.onPanelClosed(ToolbarMenuCallback.FEATURE_ACTION_BAR, menu);
        } else if (bar.windowCallback.onPreparePanel(0, null, menu)) {
            bar.windowCallback.onMenuOpened(ToolbarMenuCallback.FEATURE_ACTION_BAR, menu);
        }
    }
}
