// Stand-in for androidx OnApplyWindowInsetsListener (obfuscated a): handles the insets a view is given and returns what is left.
package unnamed;

import android.view.View;

public interface ApplyInsetsListener {
    InsetsCompat a(View view, InsetsCompat insets);
}
