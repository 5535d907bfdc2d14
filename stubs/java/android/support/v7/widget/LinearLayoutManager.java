// Stand-in for the support library's LinearLayoutManager: one item per row, stacked vertically or horizontally.
package android.support.v7.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public int mOrientation;

    public LinearLayoutManager() {
        this(VERTICAL);
    }

    public LinearLayoutManager(int orientation) {
        // Any int is accepted. The library rejects an orientation other than HORIZONTAL or
        // VERTICAL with IllegalArgumentException.
        mOrientation = orientation;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    // scrollToPositionWithOffset
    public final void W(int position, int offset) {
        scrollToPositionWithOffset(position, offset);
    }

    @Override
    int rowEnd(int start, int itemCount) {
        return start + 1;
    }

    @Override
    int crossStart(int rowStart, int position, int crossSize) {
        return 0;
    }

    @Override
    int crossSize(int rowStart, int position, int crossSize) {
        return crossSize;
    }
}
