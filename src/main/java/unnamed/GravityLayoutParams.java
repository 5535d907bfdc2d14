/*
 * Margin layout params with an extra gravity value, filled from XML attributes, a fixed default,
 * or a copy of other params.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public int gravity = 0;

    public GravityLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, Styleables.LAYOUT_GRAVITY_ATTRS);
        // Only index 0 of the styleable array is read, with 0 when absent; recycling then returns
        // the TypedArray.
        this.gravity = a.getInt(0, 0);
        a.recycle();
    }

    public GravityLayoutParams() {
        super(WRAP_CONTENT, WRAP_CONTENT);
        this.gravity = 8388627;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams source) {
        // Generic params carry no gravity, so gravity stays 0 here.
        super(source);
    }

    public GravityLayoutParams(GravityLayoutParams source) {
        super(source);
        this.gravity = source.gravity;
    }
}
