// Stand-in for androidx WindowInsetsCompat: the platform WindowInsets behind a wrapper.
package unnamed;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    private final WindowInsets insets;

    public WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }
}
