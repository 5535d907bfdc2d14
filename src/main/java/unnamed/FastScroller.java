/*
 * Connects a vertical RecyclerView to a fast-scroll scrubber. The constructor rejects other
 * layouts and gives the view a ScrubberScrollListener, which reports content events to listener
 * and the fraction from getScrollFraction to scrollPositionListener. getSectionName turns a
 * fraction back into a section label through sectionMap and sectionOffset.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class FastScroller {
    public final RecyclerView recyclerView;
    private final ScrollCallback scrollListener;
    public FastScrollController listener;
    public ScrollFractionListener scrollPositionListener;

    /**
     * Keys are item positions where a section starts; floorEntry picks the last start at or before
     * a position.
     */
    public NavigableMap sectionMap;
    public int sectionOffset;

    public final double getScrollFraction() {
        // Offset over scrollable distance, capped at 1.0: an offset of 500 with range 2000 and
        // extent 1000 gives 0.5.
        double fraction = (double) recyclerView.computeVerticalScrollOffset() / (
                recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent());
        return Math.min(fraction, 1.0);
    }

    public final String getSectionName(double sectionPosition) {
        String name = null;

        double position;
        RecyclerAdapter adapter = recyclerView.mAdapter;
        int itemCount;
        int targetIndex;
        int adjustedIndex;
        Map.Entry<Integer, String> entry;

        if (adapter == null) return name;
        if (adapter.getItemCount() == 0) return name;
        // A fraction of 0.5 over 200 items gives position 100; with sectionOffset 10 the lookup
        // uses 90, and a negative result is clamped to 0. If no entry lies at or before that
        // position, the result is null.
        position = (sectionPosition * ((double) adapter.getItemCount()));
        itemCount = (int) position;
        targetIndex = itemCount - sectionOffset;
        adjustedIndex = targetIndex;
        if (targetIndex < 0) {
            adjustedIndex = 0;
        }
        entry = sectionMap.floorEntry(adjustedIndex);
        if (entry != null) {
            name = entry.getValue();
            return name;
        }

        return name;
    }

    public FastScroller(RecyclerView recyclerView) {
        scrollListener = new ScrubberScrollListener(this);
        scrollPositionListener = ScrollFractionListener.NO_OP;
        sectionMap = new TreeMap();
        sectionOffset = 0;

        RecyclerView.LayoutManager layoutManager = recyclerView.mLayout;
        // Orientation 1 is LinearLayoutManager.VERTICAL; any other layout manager or orientation
        // throws.
        if (!(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).mOrientation != 1) {
            throw new IllegalStateException("Only RecyclerView with vertical LinearLayoutManager is supported.");
        } else {
            this.recyclerView = recyclerView;
            RecyclerView recyclerView2 = this.recyclerView;
            ScrollCallback scrollListener = this.scrollListener;
            recyclerView2.as(scrollListener);
        }
    }

}
