// Stand-in for androidx OnApplyWindowInsetsListener: takes the window insets a view receives and returns what is left.
package unnamed;

import android.view.View;

public interface OnApplyWindowInsetsListener {
    WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets);
}
