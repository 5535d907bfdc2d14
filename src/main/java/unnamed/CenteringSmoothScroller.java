/*
 * Smooth scroller that moves its target child to the horizontal center of the RecyclerView and
 * runs seven times longer than its superclass. calculateDxToMakeVisible measures the child with
 * its margins against the layout's padded width, and calculateDtToFit returns the gap between the
 * two centers.
 */
package unnamed;

import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.content.Context;
import android.view.View;

public final class CenteringSmoothScroller extends LinearSmoothScroller {
    // Scrolls seven times slower than the default.
    @Override
    protected final int calculateTimeForScrolling(int dx) {
        return super.calculateTimeForScrolling(dx) * 7;
    }

    @Override
    public final int calculateDtToFit(int boxStart, int boxEnd, int viewStart, int viewEnd, int snapPreference) {
        // The first range is the child and the second is the padded parent area, and the snap
        // preference is ignored. Example: child 100..200 (center 150) in area 0..1000 (center 500)
        // gives 500 - 150 = 350.
        int boxCenter = boxStart + ((boxEnd - boxStart) / 2);
        int viewCenter = viewStart + ((viewEnd - viewStart) / 2);
        return viewCenter - boxCenter;
    }

    @Override
    public final int calculateDxToMakeVisible(View tv, int snapPreference) {
        LayoutManager layoutManager = this.mLayoutManager;
        // Without a layout manager, without horizontal scrolling or without a view, the result is
        // 0, meaning no horizontal move.
        if (layoutManager == null || !layoutManager.canScrollHorizontally() || tv == null) {
            return 0;
        }

        LayoutParams params = (LayoutParams) tv.getLayoutParams();
        return calculateDtToFit(tv.getLeft() - params.leftMargin,
                tv.getRight() + params.rightMargin,
                layoutManager.getPaddingLeft(),
                layoutManager.mWidth - layoutManager.getPaddingRight(), snapPreference);
    }

    public CenteringSmoothScroller(Context context) {
        super(context);
    }
}
