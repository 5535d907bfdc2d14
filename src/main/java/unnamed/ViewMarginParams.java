/*
 * Margin layout params whose no-argument form fills the parent both ways, while the others read
 * XML attributes or take existing params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ViewMarginParams extends ViewGroup.MarginLayoutParams {
    public ViewMarginParams() {
        super(MATCH_PARENT, MATCH_PARENT);
    }

    public ViewMarginParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ViewMarginParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
