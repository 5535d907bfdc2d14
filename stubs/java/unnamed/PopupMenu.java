// Stand-in for appcompat's MenuPopupHelper: the popup that shows a menu from an anchor view.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class PopupMenu {
    public final Context context;
    public final MenuBuilder menu;
    public final View anchor;
    // Only the items that do not fit in the bar (an overflow menu).
    public final boolean overflowOnly;
    // Which edge of the anchor the popup lines up with.
    public int gravity = Gravity.START;
    // Told when the popup closes or an item opens a submenu.
    private Object popupOption;

    public PopupMenu(Context context, MenuBuilder menu, View anchor, boolean overflowOnly) {
        this.context = context;
        this.menu = menu;
        this.anchor = anchor;
        this.overflowOnly = overflowOnly;
    }

    public void setPopupOption(Object popupOption) {
        this.popupOption = popupOption;
    }

    // Hook: the popup was closed.
    protected void onDismiss() {
    }
}
