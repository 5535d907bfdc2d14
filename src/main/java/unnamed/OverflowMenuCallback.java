package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Popup of an overflow menu that closes the owner's menu when it is dismissed.
 */
public final class OverflowMenuCallback extends PopupMenu {
    final OverflowMenu owner;

    @Override
    protected final void onDismiss() {
        // The owner's menu is closed and its popup reference cleared before the base dismissal, so
        // the owner never holds a dismissed popup.
        MenuBuilder menuBuilder = this.owner.menu;
        if (menuBuilder != null) {
            menuBuilder.close();
        }
        this.owner.activePopup = null;
        super.onDismiss();
    }

    public OverflowMenuCallback(OverflowMenu overflowMenu, Context context, MenuBuilder menuBuilder, View view) {
        super(context, menuBuilder, view, true);
        this.owner = overflowMenu;
        // Gravity.END
        this.gravity = 8388613;
        // The owner's popup option is copied into this popup.
        setPopupOption(overflowMenu.popupOption);
    }
}
