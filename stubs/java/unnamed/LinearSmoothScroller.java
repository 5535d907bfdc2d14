// Stand-in for RecyclerView's LinearSmoothScroller: animates a list until its target item is in view.
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Unlike RecyclerView's class, start here jumps to a target that isn't laid out by calling
 * scrollToPosition, then smooth-scrolls it to the nearest edge at a linear rate, with no
 * deceleration.
 */
public class LinearSmoothScroller {
    private static final float MILLISECONDS_PER_INCH = 25f;
    public LayoutManager mLayoutManager;
    public int mTargetPosition = -1;
    private final float millisPerPixel;

    public LinearSmoothScroller(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        millisPerPixel = MILLISECONDS_PER_INCH / metrics.densityDpi;
    }

    protected int calculateTimeForScrolling(int dx) {
        return (int) Math.ceil(Math.abs(dx) * millisPerPixel);
    }

    // Distance that puts the view at the start of the box (snap -1), its end (1), or the nearest edge (0).
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        switch (snapPreference) {
            case -1:
                return boxStart - viewStart;
            case 1:
                return boxEnd - viewEnd;
            // The library throws IllegalArgumentException for a preference other than -1, 0 or 1,
            // but this stub treats any such value as 0.
            default:
                int dtStart = boxStart - viewStart;
                if (dtStart > 0) {
                    return dtStart;
                }
                int dtEnd = boxEnd - viewEnd;
                return dtEnd < 0 ? dtEnd : 0;
        }
    }

    public int calculateDxToMakeVisible(View view, int snapPreference) {
        LayoutManager layout = mLayoutManager;
        if (layout == null || !layout.canScrollHorizontally()) {
            return 0;
        }
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        return calculateDtToFit(view.getLeft() - params.leftMargin, view.getRight() + params.rightMargin,
                layout.getPaddingLeft(), layout.mWidth - layout.getPaddingRight(), snapPreference);
    }

    public int calculateDyToMakeVisible(View view, int snapPreference) {
        LayoutManager layout = mLayoutManager;
        if (layout == null || !layout.canScrollVertically()) {
            return 0;
        }
        LayoutParams params = (LayoutParams) view.getLayoutParams();
        return calculateDtToFit(view.getTop() - params.topMargin, view.getBottom() + params.bottomMargin,
                layout.getPaddingTop(), layout.mHeight - layout.getPaddingBottom(), snapPreference);
    }

    // Brings the target into view, then scrolls it to where the dt calculations want it.
    public void start(RecyclerView list) {
        if (mTargetPosition < 0) {
            return;
        }
        RecyclerViewHolder holder = list.f(mTargetPosition);
        if (holder == null) {
            mLayoutManager.scrollToPosition(mTargetPosition);
            list.post(() -> {
                RecyclerViewHolder shown = list.f(mTargetPosition);
                if (shown != null) {
                    scrollTo(list, shown.itemView);
                }
            });
            return;
        }
        scrollTo(list, holder.itemView);
    }

    private void scrollTo(RecyclerView list, View target) {
        int dx = -calculateDxToMakeVisible(target, 0);
        int dy = -calculateDyToMakeVisible(target, 0);
        if (dx != 0 || dy != 0) {
            list.smoothScrollBy(dx, dy, calculateTimeForScrolling(Math.max(Math.abs(dx), Math.abs(dy))));
        }
    }
}
