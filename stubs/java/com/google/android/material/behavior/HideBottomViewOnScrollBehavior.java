// Stand-in for material HideBottomViewOnScrollBehavior: slides a bottom view away while content scrolls down and back when it scrolls up.
package com.google.android.material.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class HideBottomViewOnScrollBehavior extends CoordinatorLayout.Behavior {
    private boolean hidden;

    public HideBottomViewOnScrollBehavior() {
    }

    public HideBottomViewOnScrollBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean a(CoordinatorLayout parent, View child, View target, int axes, int type) {
        // Any scroll that includes the vertical axis starts tracking here, while the library
        // accepts only a purely vertical one.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dyConsumed, int dyUnconsumed) {
        if (dyConsumed > 0 && !hidden) {
            hidden = true;
            int margin = child.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                    ? ((ViewGroup.MarginLayoutParams) child.getLayoutParams()).bottomMargin : 0;
            child.animate().translationY(child.getHeight() + margin).setDuration(175);
        } else if (dyConsumed < 0 && hidden) {
            hidden = false;
            child.animate().translationY(0).setDuration(225);
        }
    }
}
