// Stand-in for androidx CoordinatorLayout: a frame of children whose Behaviors may place them and react to nested scrolling.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Lays every child out as a FrameLayout does and only then lets each visible child's Behavior
 * adjust it, unlike the library, which asks the Behavior first and places the child itself only
 * when the Behavior declines.
 */
public class CoordinatorLayout extends FrameLayout {

    // Attached to a child through its LayoutParams; every hook is optional.
    public static class Behavior {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        // Lays out child itself; returns false to keep the frame placement.
        public boolean a(CoordinatorLayout parent, View child, int layoutDirection) {
            return false;
        }

        // Whether child follows the nested scroll that target starts along axes.
        public boolean a(CoordinatorLayout parent, View child, View target, int axes, int type) {
            return false;
        }

        public void onNestedScroll(CoordinatorLayout parent, View child, View target, int dyConsumed, int dyUnconsumed) {
        }
    }

    // A view that brings its own default Behavior.
    public interface AttachedBehavior {
        Behavior a();
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Behavior behavior;
        boolean nestedScrollAccepted;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public void b(Behavior behavior) {
            setBehavior(behavior);
        }

        public void setBehavior(Behavior behavior) {
            this.behavior = behavior;
        }
    }

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Children added without params fill the parent here, while the library's default is
        // wrap_content both ways.
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.behavior == null && child instanceof AttachedBehavior) {
            lp.behavior = ((AttachedBehavior) child).a();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior behavior = ((LayoutParams) child.getLayoutParams()).behavior;
            if (child.getVisibility() != GONE && behavior != null) {
                behavior.a(this, child, getLayoutDirection());
            }
        }
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        boolean accepted = false;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            lp.nestedScrollAccepted = lp.behavior != null && lp.behavior.a(this, view, target, axes, 0);
            accepted |= lp.nestedScrollAccepted;
        }
        return accepted;
    }

    @Override
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            if (lp.nestedScrollAccepted) {
                // Only vertical amounts reach the Behavior, unlike the library hook, which also
                // gets horizontal consumed and unconsumed amounts.
                lp.behavior.onNestedScroll(this, view, target, dyConsumed, dyUnconsumed);
            }
        }
    }
}
