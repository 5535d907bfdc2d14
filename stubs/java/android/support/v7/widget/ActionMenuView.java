// Stand-in for appcompat ActionMenuView: the platform menu strip, keeping the callbacks the action bar code hands it.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;

public class ActionMenuView extends android.widget.ActionMenuView {
    Object presenterCallback;
    Object menuCallback;

    public ActionMenuView(Context context) {
        this(context, null);
    }

    public ActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void i(Object presenterCallback, Object menuCallback) {
        this.presenterCallback = presenterCallback;
        this.menuCallback = menuCallback;
    }
}
