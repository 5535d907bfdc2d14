/*
 * Runs one cleanup when a popup closes, chosen by mode. Mode 0 removes the host popup from the
 * RegionDecoderPool target; any other mode unregisters the target layout listener from the
 * DropDownPopup's anchor view. onDismiss casts the fields according to mode, so each constructor
 * must be given a mode matching the types it stores.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

/** Helper object used to set up proper cleanups when popup windows are dismissed. */
public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final Object target;
    public final AnchorPopup host;
    private final int mode;

    public PopupDismissListener(RegionDecoderPool folders, AnchorPopup host, int mode) {
        this.mode = mode;
        this.target = folders;
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        int mode = this.mode;
        AnchorPopup anchorPopup = this.host;
        if (mode != 0) {
            ViewTreeObserver viewTreeObserver = ((DropDownPopup) anchorPopup).anchorView.getViewTreeObserver();
            // With a null observer the removal is simply skipped.
            if (viewTreeObserver != null) {
                viewTreeObserver.removeGlobalOnLayoutListener(((ViewTreeObserver.OnGlobalLayoutListener) target));
            }
        } else {
            ((RegionDecoderPool) target).removeChild(anchorPopup);
        }
    }

    public PopupDismissListener(DropDownPopup host, ViewTreeObserver.OnGlobalLayoutListener listener, int mode) {
        this.mode = mode;
        this.host = host;
        this.target = listener;
    }
}
