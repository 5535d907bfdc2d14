// Stand-in for material AppBarLayout: a vertical bar (toolbar and friends) that can be expanded or collapsed off screen and lifted.
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class AppBarLayout extends LinearLayout {
    private boolean lifted;

    // A child's layout params; a holds its scroll flags (1 = scrolls with the content).
    public static class LayoutParams extends LinearLayout.LayoutParams {
        public int a = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // Places a scrolling view just below the app bar in the same CoordinatorLayout.
    public static class ScrollingViewBehavior extends CoordinatorLayout.Behavior {
        public ScrollingViewBehavior() {
        }

        public ScrollingViewBehavior(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        public boolean a(CoordinatorLayout parent, View child, int layoutDirection) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View sibling = parent.getChildAt(i);
                if (sibling instanceof AppBarLayout && sibling.getVisibility() != GONE) {
                    int top = sibling.getBottom() + (int) sibling.getTranslationY();
                    child.layout(child.getLeft(), top, child.getRight(), Math.max(top, parent.getHeight()));
                    return true;
                }
            }
            return false;
        }
    }

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public void h(boolean expanded) {
        i(expanded, true);
    }

    // Expanded shows the bar; collapsed moves it up out of view.
    public void i(boolean expanded, boolean animate) {
        float y = expanded ? 0 : -getHeight();
        if (animate && isLaidOut()) {
            animate().translationY(y).setDuration(200);
        } else {
            setTranslationY(y);
        }
    }

    // A lifted bar casts a shadow over the content below it.
    public void m(boolean lifted) {
        if (this.lifted != lifted) {
            this.lifted = lifted;
            setElevation(lifted ? 4 * getResources().getDisplayMetrics().density : 0);
        }
    }
}
