/*
 * Window-insets listener that stores a variant, but both branches pass the view and insets to the
 * same ExecutorSupport.applyInsets call and return its result.
 */
package unnamed;

import android.view.View;

public final class InsetsListenerAdapter implements OnApplyWindowInsetsListener {
    private final int variant;

    public InsetsListenerAdapter(int variant) {
        super();
        this.variant = variant;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        if (this.variant != 0) {
            return ExecutorSupport.applyInsets(view, insets);
        }

        return ExecutorSupport.applyInsets(view, insets);
    }
}
