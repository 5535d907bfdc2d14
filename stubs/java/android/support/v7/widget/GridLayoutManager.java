// Stand-in for the support library's GridLayoutManager: rows of spanCount columns, items spanning as their lookup says.
package android.support.v7.widget;

import unnamed.SpanSizeLookup;
import unnamed.RecyclerState;

public class GridLayoutManager extends LinearLayoutManager {
    public int spanCount;
    public SpanSizeLookup g = new DefaultSpanSizeLookup();

    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        setSpanCount(spanCount);
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        this.spanCount = spanCount;
        g.invalidateSpanIndexCache();
        if (recyclerView != null) {
            recyclerView.requestLayout();
        }
    }

    public int getSpanCount() {
        return spanCount;
    }

    private int spanOf(int position) {
        // Span sizes are clamped to 1..spanCount here. The library throws IllegalArgumentException
        // when an item asks for more spans than spanCount.
        return Math.max(1, Math.min(spanCount, g.getSpanSize(position)));
    }

    @Override
    int rowEnd(int start, int itemCount) {
        int used = 0;
        int position = start;
        while (position < itemCount) {
            int size = spanOf(position);
            if (used + size > spanCount && position > start) {
                break;
            }
            used += size;
            position++;
            if (used >= spanCount) {
                break;
            }
        }
        return position;
    }

    @Override
    int crossStart(int rowStart, int position, int crossSize) {
        int index = 0;
        for (int i = rowStart; i < position; i++) {
            index += spanOf(i);
        }
        return crossSize * index / spanCount;
    }

    @Override
    int crossSize(int rowStart, int position, int crossSize) {
        int start = crossStart(rowStart, position, crossSize);
        int end = crossSize * Math.min(spanCount, (crossStart(rowStart, position, spanCount) + spanOf(position))) / spanCount;
        return end - start;
    }

    @Override
    public void onLayoutCompleted(RecyclerState state) {
    }

    @Override
    void fill() {
        g.invalidateSpanIndexCache();
        super.fill();
    }

    // Every item takes one column.
    static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
