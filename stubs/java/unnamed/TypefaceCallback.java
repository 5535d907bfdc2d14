// Stand-in for androidx's ResourcesCompat.FontCallback: told when a requested font is ready.
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void apply(Typeface typeface);
}
