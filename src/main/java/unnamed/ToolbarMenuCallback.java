package unnamed;

import android.view.Menu;
import android.view.Window;

// The toolbar's menu presenter callback: the action bar's window callback hears when the overflow
// menu or a submenu opens and when the menu closes (as the support action bar's panel).
final class ToolbarMenuCallback {
    // Window.FEATURE_SUPPORT_ACTION_BAR
    static final int FEATURE_ACTION_BAR = 108;

    private final ToolbarActionBar bar;
    private boolean closing;

    ToolbarMenuCallback(ToolbarActionBar bar) {
        this.bar = bar;
    }

    boolean onOpenSubMenu(Menu subMenu) {
        Window.Callback callback = bar.windowCallback;
        callback.onMenuOpened(FEATURE_ACTION_BAR, subMenu);
        return true;
    }

    void onCloseMenu(Menu menu) {
        if (closing) {
            return;
        }
        closing = true;
        bar.toolbarWrapper.toolbar.dismissPopupMenus();
        bar.windowCallback.onPanelClosed(FEATURE_ACTION_BAR, menu);
        closing = false;
    }
}
