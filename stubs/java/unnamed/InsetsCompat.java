// Stand-in for androidx WindowInsetsCompat: the platform window insets with compat getters.
package unnamed;

import android.graphics.Insets;
import android.os.Build;
import android.view.WindowInsets;

public class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public int getSystemWindowInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getSystemWindowInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getSystemWindowInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    // The insets of the given types (the compat type bits match WindowInsets.Type's).
    public CompatInsets getInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Insets i = insets.getInsets(typeMask);
            return CompatInsets.d(i.left, i.top, i.right, i.bottom);
        }
        // Below API 30 any mask gets all the system window insets here, whereas androidx returns
        // only the asked types' part, such as just the top for status bars.
        return CompatInsets.d(getSystemWindowInsetLeft(), getSystemWindowInsetTop(), getSystemWindowInsetRight(), getSystemWindowInsetBottom());
    }
}
