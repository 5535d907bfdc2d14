// Stand-in for androidx ViewCompat: its custom accessibility action ids and insets dispatch.
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class ViewCompatHelper {
    // View ids of the custom accessibility actions.
    public static final int[] ids = new int[32];

    static {
        for (int i = 0; i < ids.length; i++) {
            ids[i] = View.generateViewId();
        }
    }

    private ViewCompatHelper() {
    }

    // The view's property animation (alpha fades and the like).
    public static ViewAnimation animate(View view) {
        return new ViewAnimation(view);
    }

    // dispatchApplyWindowInsets: lets the view consume the insets and returns what it leaves.
    public static InsetsCompat d(View view, InsetsCompat insets) {
        WindowInsets in = insets.toWindowInsets();
        WindowInsets out = view.dispatchApplyWindowInsets(in);
        return out == in ? insets : new InsetsCompat(out);
    }
}
