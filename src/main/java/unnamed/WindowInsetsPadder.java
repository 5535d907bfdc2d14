/*
 * Window-insets listener that turns system-window insets into margins on the view. Variant 0 sets
 * bottom, left and right; any other variant defers to ToolbarHelper for top, left and right. Both
 * do nothing on API 35 and later, and every path returns the insets unconsumed.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

public final class WindowInsetsPadder implements View.OnApplyWindowInsetsListener {
    private final int side;

    public WindowInsetsPadder(final int side) {
        this.side = side;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(final View view, final WindowInsets windowInsets) {
        switch (this.side) {
            case 0: {
                // Bottom, left and right margins follow the insets below API 35.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    // The cast requires margin layout params from the parent; any other kind
                    // throws ClassCastException.
                    final ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
                    marginLayoutParams.bottomMargin = windowInsets.getSystemWindowInsetBottom();
                    marginLayoutParams.leftMargin = windowInsets.getSystemWindowInsetLeft();
                    marginLayoutParams.rightMargin = windowInsets.getSystemWindowInsetRight();
                }
                return windowInsets;
            }
            case 1: {
                ToolbarHelper.applyInsetMargins(view, windowInsets);
                return windowInsets;
            }
            // Any value other than 0 or 1 behaves exactly like 1.
            default: {
                ToolbarHelper.applyInsetMargins(view, windowInsets);
                return windowInsets;
            }
        }
    }
}
