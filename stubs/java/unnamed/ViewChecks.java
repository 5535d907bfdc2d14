// Stand-in for a view helper: whether a control is on screen and can be used.
package unnamed;

import android.view.View;

public final class ViewChecks {
    private ViewChecks() {
    }

    public static boolean isAvailable(View view) {
        return view != null && view.getVisibility() == View.VISIBLE && view.isEnabled();
    }
}
