// Stand-in for the support library's RecyclerView: a scrolling list that shows its adapter's items through its layout manager.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemAnimator;
import unnamed.LinearSmoothScroller;
import unnamed.RecyclerAdapter;
import unnamed.RecyclerViewHolder;
import unnamed.ScrollCallback;
import unnamed.SimpleItemAnimator;
import unnamed.ItemDecoration;
import unnamed.Recycler;
import unnamed.RecyclerState;
import unnamed.ItemAnimationDuration;

public class RecyclerView extends ViewGroup {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    // The adapter, read by callers under two names.
    public RecyclerAdapter l;
    public RecyclerAdapter mAdapter;
    // The layout manager, likewise.
    public LayoutManager m;
    public LayoutManager mLayout;
    public final Recycler d = new Recycler(this);
    public ItemAnimator mItemAnimator = new SimpleItemAnimator();
    final RecyclerState state = new RecyclerState(this);
    final ArrayList<ItemDecoration> decorations = new ArrayList<>();
    final ArrayList<ScrollCallback> scrollListeners = new ArrayList<>();
    boolean hasFixedSize;
    private int scrollState = SCROLL_STATE_IDLE;
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final int touchSlop;
    private final int maxFlingVelocity;
    private float lastX;
    private float lastY;
    private float downX;
    private float downY;
    private int lastFlingX;
    private int lastFlingY;
    private final Runnable flingStep = this::stepFling;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        maxFlingVelocity = config.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
        setFocusableInTouchMode(true);
    }

    // setAdapter
    public final void U(RecyclerAdapter adapter) {
        setAdapter(adapter);
    }

    public void setAdapter(RecyclerAdapter adapter) {
        // Setting the same adapter again does nothing here. The library's setAdapter still treats
        // the data set as completely changed and lays out again.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.delegate.unregister(this);
        }
        d.clear();
        removeAllViews();
        l = mAdapter = adapter;
        if (adapter != null) {
            adapter.delegate.register(this);
        }
        if (m != null) {
            m.resetAnchor();
        }
        requestLayout();
    }

    // setLayoutManager
    public final void X(LayoutManager layout) {
        setLayoutManager(layout);
    }

    public void setLayoutManager(LayoutManager layout) {
        if (m == layout) {
            return;
        }
        d.clear();
        removeAllViews();
        if (m != null) {
            m.recyclerView = null;
        }
        m = mLayout = layout;
        if (layout != null) {
            if (layout.recyclerView != null) {
                throw new IllegalArgumentException("LayoutManager is already attached to a RecyclerView");
            }
            layout.recyclerView = this;
        }
        requestLayout();
    }

    // setHasFixedSize(true)
    public final void an() {
        hasFixedSize = true;
    }

    // setItemViewCacheSize
    public final void W(int size) {
        d.cacheSize = size;
        d.f();
    }

    // Applies a change-animation duration to the item animator.
    public final void V(ItemAnimationDuration duration) {
        if (mItemAnimator != null) {
            mItemAnimator.setChangeDuration(duration.a());
        }
    }

    // addItemDecoration
    public final void au(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        invalidateItemDecorations();
    }

    public void invalidateItemDecorations() {
        requestLayout();
        invalidate();
    }

    // addOnScrollListener
    public final void as(ScrollCallback listener) {
        scrollListeners.add(listener);
    }

    public void setAccessibilityDelegateCompat(View.AccessibilityDelegate delegate) {
        setAccessibilityDelegate(delegate);
    }

    // findViewHolderForAdapterPosition
    public final RecyclerViewHolder f(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            RecyclerViewHolder holder = holderOf(getChildAt(i));
            if (holder != null && holder.position == position) {
                return holder;
            }
        }
        return null;
    }

    // getChildAdapterPosition
    public final int c(View child) {
        RecyclerViewHolder holder = holderOf(child);
        return holder == null ? -1 : holder.position;
    }

    // Takes a child out during layout without asking for another layout.
    public void removeDetached(View child) {
        removeViewInLayout(child);
    }

    public boolean canScrollHorizontallyAtAll() {
        return m != null && m.canScrollHorizontally();
    }

    static RecyclerViewHolder holderOf(View child) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        return params instanceof LayoutParams ? ((LayoutParams) params).holder : null;
    }

    // scrollToPosition
    public final void S(int position) {
        scrollToPosition(position);
    }

    public void scrollToPosition(int position) {
        ad();
        if (m != null) {
            m.scrollToPosition(position);
        }
    }

    // smoothScrollToPosition
    public final void Z(int position) {
        if (m == null) {
            return;
        }
        LinearSmoothScroller smooth = new LinearSmoothScroller(getContext());
        smooth.mTargetPosition = position;
        m.startSmoothScroll(smooth);
    }

    // stopScroll
    public final void ad() {
        removeCallbacks(flingStep);
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    public void smoothScrollBy(int dx, int dy, int duration) {
        if (m == null || (dx == 0 && dy == 0)) {
            return;
        }
        removeCallbacks(flingStep);
        lastFlingX = 0;
        lastFlingY = 0;
        // OverScroller's default interpolator drives this scroll. The library's RecyclerView uses
        // its own quintic interpolator.
        scroller.startScroll(0, 0, m.canScrollHorizontally() ? dx : 0, m.canScrollVertically() ? dy : 0, Math.max(1, duration));
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(flingStep);
    }

    public void scrollBy(int x, int y) {
        scrollByInternal(x, y);
    }

    // Moves the content, then tells the scroll listeners what moved.
    boolean scrollByInternal(int dx, int dy) {
        if (m == null || mAdapter == null) {
            return false;
        }
        int consumedX = m.canScrollHorizontally() ? m.scrollBy(dx) : 0;
        int consumedY = m.canScrollVertically() ? m.scrollBy(dy) : 0;
        if (consumedX != 0 || consumedY != 0) {
            for (ScrollCallback listener : new ArrayList<>(scrollListeners)) {
                listener.onScrolled(this, consumedX, consumedY);
            }
            awakenScrollBars();
        }
        return consumedX != 0 || consumedY != 0;
    }

    void setScrollState(int newState) {
        if (newState == scrollState) {
            return;
        }
        scrollState = newState;
        for (ScrollCallback listener : new ArrayList<>(scrollListeners)) {
            listener.onScrollStateChanged(newState);
        }
    }

    private void stepFling() {
        if (!scroller.computeScrollOffset()) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        boolean moved = scrollByInternal(x - lastFlingX, y - lastFlingY);
        lastFlingX = x;
        lastFlingY = y;
        // A fling that reaches an end stops quietly, with no EdgeEffect glow, unlike the library.
        if (!moved && (x != scroller.getFinalX() || y != scroller.getFinalY())) {
            scroller.abortAnimation();
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        if (scroller.isFinished()) {
            setScrollState(SCROLL_STATE_IDLE);
        } else {
            postOnAnimation(flingStep);
        }
    }

    private void fling(int vx, int vy) {
        if (m == null) {
            return;
        }
        vx = m.canScrollHorizontally() ? vx : 0;
        vy = m.canScrollVertically() ? vy : 0;
        if (vx == 0 && vy == 0) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        lastFlingX = 0;
        lastFlingY = 0;
        scroller.fling(0, 0, vx, vy, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
        setScrollState(SCROLL_STATE_SETTLING);
        postOnAnimation(flingStep);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (m == null) {
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only the first pointer's coordinates are tracked. The library follows the active
                // pointer through ACTION_POINTER_DOWN and ACTION_POINTER_UP, and when it catches a
                // settling list it also asks the parent not to intercept.
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                if (scrollState == SCROLL_STATE_SETTLING) {
                    ad();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(e.getX() - downX);
                float dy = Math.abs(e.getY() - downY);
                if ((m.canScrollVertically() && dy > touchSlop) || (m.canScrollHorizontally() && dx > touchSlop)) {
                    lastX = e.getX();
                    lastY = e.getY();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            default:
                break;
        }
        return scrollState == SCROLL_STATE_DRAGGING;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (m == null) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = lastY = e.getY();
                ad();
                break;
            case MotionEvent.ACTION_MOVE: {
                if (scrollState != SCROLL_STATE_DRAGGING) {
                    float dx = Math.abs(e.getX() - downX);
                    float dy = Math.abs(e.getY() - downY);
                    if ((m.canScrollVertically() && dy > touchSlop) || (m.canScrollHorizontally() && dx > touchSlop)) {
                        setScrollState(SCROLL_STATE_DRAGGING);
                    }
                }
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    // The first drag step still includes the touch slop already travelled, so the
                    // content jumps by it, whereas the library subtracts the slop. No
                    // nested-scrolling parent is offered the scroll, and the parent is never asked
                    // to stop intercepting.
                    scrollByInternal((int) (lastX - e.getX()), (int) (lastY - e.getY()));
                }
                lastX = e.getX();
                lastY = e.getY();
                break;
            }
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                if (scrollState == SCROLL_STATE_DRAGGING) {
                    // Any nonzero velocity starts a fling here. The library ignores velocities
                    // below the scaled minimum fling velocity.
                    fling((int) -velocityTracker.getXVelocity(), (int) -velocityTracker.getYVelocity());
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.recycle();
                velocityTracker = null;
                setScrollState(SCROLL_STATE_IDLE);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (m == null || !m.canScrollVertically()) {
            return false;
        }
        return direction < 0 ? computeVerticalScrollOffset() > 0
                : computeVerticalScrollOffset() + computeVerticalScrollExtent() < computeVerticalScrollRange();
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        if (m == null || !m.canScrollHorizontally()) {
            return false;
        }
        return direction < 0 ? computeHorizontalScrollOffset() > 0
                : computeHorizontalScrollOffset() + computeHorizontalScrollExtent() < computeHorizontalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return m != null && m.canScrollVertically() ? m.scrollOffset() : 0;
    }

    @Override
    public int computeVerticalScrollRange() {
        return m != null && m.canScrollVertically() ? m.scrollRange() : 0;
    }

    @Override
    public int computeVerticalScrollExtent() {
        return m != null && m.canScrollVertically() ? m.mainSize() : 0;
    }

    @Override
    public int computeHorizontalScrollOffset() {
        return m != null && m.canScrollHorizontally() ? m.scrollOffset() : 0;
    }

    @Override
    public int computeHorizontalScrollRange() {
        return m != null && m.canScrollHorizontally() ? m.scrollRange() : 0;
    }

    @Override
    public int computeHorizontalScrollExtent() {
        return m != null && m.canScrollHorizontally() ? m.mainSize() : 0;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumWidth() : MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED
                ? getSuggestedMinimumHeight() : MeasureSpec.getSize(heightSpec);
        boolean wrapWidth = MeasureSpec.getMode(widthSpec) != MeasureSpec.EXACTLY;
        boolean wrapHeight = MeasureSpec.getMode(heightSpec) != MeasureSpec.EXACTLY;
        // A wrap-content list takes the size its items need, up to the space it is offered.
        if (m != null && mAdapter != null && (wrapWidth || wrapHeight)) {
            int[] content = m.contentSize(width, height);
            int contentWidth = (m.vertical() ? content[1] : content[0]) + getPaddingLeft() + getPaddingRight();
            int contentHeight = (m.vertical() ? content[0] : content[1]) + getPaddingTop() + getPaddingBottom();
            if (wrapWidth) {
                width = MeasureSpec.getMode(widthSpec) == MeasureSpec.AT_MOST ? Math.min(contentWidth, width) : contentWidth;
            }
            if (wrapHeight) {
                height = MeasureSpec.getMode(heightSpec) == MeasureSpec.AT_MOST ? Math.min(contentHeight, height) : contentHeight;
            }
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (m == null) {
            return;
        }
        m.mWidth = right - left;
        m.mHeight = bottom - top;
        if (mAdapter == null) {
            d.clear();
            removeAllViews();
            return;
        }
        m.fill();
        m.onLayoutCompleted(state);
    }

    void getItemOffsets(View child, Rect out) {
        out.set(0, 0, 0, 0);
        Rect one = new Rect();
        for (ItemDecoration decoration : decorations) {
            one.set(0, 0, 0, 0);
            decoration.x(one, child, this, state);
            out.left += one.left;
            out.top += one.top;
            out.right += one.right;
            out.bottom += one.bottom;
        }
    }

    // Called by the adapter's observers.
    public void onAdapterChanged(boolean structural, int start, int count) {
        if (structural) {
            d.invalidateAll();
        } else {
            d.invalidateRange(start, count);
        }
        relayout();
    }

    public void onItemsInserted(int start, int count) {
        d.invalidateAll();
        if (m != null) {
            m.shiftAnchor(start, count);
        }
        d.markInserted(start, count);
        relayout();
    }

    public void onItemsRemoved(int start, int count) {
        d.invalidateAll();
        if (m != null) {
            m.shiftAnchor(start, -count);
        }
        relayout();
    }

    // A list whose size does not depend on its items lays its children out again without asking its parents.
    private void relayout() {
        // Changes take effect in the next layout with no item animation. The library animates
        // inserts, removals and changes through its item animator.
        if (hasFixedSize && m != null && mAdapter != null && isLaidOut() && !isLayoutRequested()) {
            m.fill();
            m.onLayoutCompleted(state);
            invalidate();
        } else {
            requestLayout();
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    // Lays out the list's children and moves them when the list scrolls.
    public abstract static class LayoutManager {
        public RecyclerView recyclerView;
        public int mWidth;
        public int mHeight;
        // First row shown, and how far its start sits before the list's padding start.
        int anchorPosition;
        int anchorOffset;
        private int pendingPosition = -1;
        private int pendingOffset;
        private int averageRow;

        public abstract boolean canScrollVertically();

        public abstract boolean canScrollHorizontally();

        // Index after the last item of the row that starts at start.
        abstract int rowEnd(int start, int itemCount);

        // Cross-axis start and size of the item at position within its row.
        abstract int crossStart(int rowStart, int position, int crossSize);

        abstract int crossSize(int rowStart, int position, int crossSize);

        public void onLayoutCompleted(RecyclerState state) {
        }

        public int getPaddingLeft() {
            return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
        }

        public int getPaddingRight() {
            return recyclerView == null ? 0 : recyclerView.getPaddingRight();
        }

        public int getPaddingTop() {
            return recyclerView == null ? 0 : recyclerView.getPaddingTop();
        }

        public int getPaddingBottom() {
            return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
        }

        // getChildCount
        public final int ao() {
            return recyclerView == null ? 0 : recyclerView.getChildCount();
        }

        // getChildAt
        public final View aw(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getItemCount() {
            return recyclerView == null || recyclerView.mAdapter == null ? 0 : recyclerView.mAdapter.getItemCount();
        }

        public void startSmoothScroll(LinearSmoothScroller smoothScroller) {
            if (recyclerView == null) {
                return;
            }
            smoothScroller.mLayoutManager = this;
            smoothScroller.start(recyclerView);
        }

        public void scrollToPosition(int position) {
            scrollToPositionWithOffset(position, 0);
        }

        public void scrollToPositionWithOffset(int position, int offset) {
            pendingPosition = position;
            pendingOffset = offset;
            if (recyclerView != null) {
                recyclerView.requestLayout();
            }
        }

        public Parcelable onSaveInstanceState() {
            android.os.Bundle state = new android.os.Bundle();
            state.putInt("anchorPosition", pendingPosition >= 0 ? pendingPosition : anchorPosition);
            state.putInt("anchorOffset", pendingPosition >= 0 ? pendingOffset : anchorOffset);
            return state;
        }

        public void onRestoreInstanceState(Parcelable state) {
            if (state instanceof android.os.Bundle) {
                android.os.Bundle bundle = (android.os.Bundle) state;
                scrollToPositionWithOffset(bundle.getInt("anchorPosition"), bundle.getInt("anchorOffset"));
            }
        }

        public Parcelable saveState() {
            return onSaveInstanceState();
        }

        public void restoreState(Parcelable state) {
            onRestoreInstanceState(state);
        }

        void resetAnchor() {
            anchorPosition = 0;
            anchorOffset = 0;
        }

        void shiftAnchor(int start, int delta) {
            if (start < anchorPosition || (delta < 0 && start == anchorPosition && anchorPosition > 0)) {
                anchorPosition = Math.max(0, anchorPosition + delta);
            }
        }

        boolean vertical() {
            return canScrollVertically();
        }

        int mainSize() {
            return vertical() ? mHeight - getPaddingTop() - getPaddingBottom() : mWidth - getPaddingLeft() - getPaddingRight();
        }

        int crossTotal() {
            return vertical() ? mWidth - getPaddingLeft() - getPaddingRight() : mHeight - getPaddingTop() - getPaddingBottom();
        }

        int rowStartOf(int position, int itemCount) {
            int start = 0;
            while (start < itemCount) {
                int end = rowEnd(start, itemCount);
                if (position < end) {
                    return start;
                }
                start = end;
            }
            return Math.max(0, itemCount - 1);
        }

        int rowIndexOf(int rowStart, int itemCount) {
            int index = 0;
            for (int start = 0; start < rowStart && start < itemCount; start = rowEnd(start, itemCount)) {
                index++;
            }
            return index;
        }

        int rowCount(int itemCount) {
            int count = 0;
            for (int start = 0; start < itemCount; start = rowEnd(start, itemCount)) {
                count++;
            }
            return count;
        }

        // Binds and measures the row's views, returning its main-axis size.
        int measureRow(int start, int end, List<View> out) {
            Recycler recycler = recyclerView.d;
            int cross = crossTotal();
            int rowSize = 0;
            Rect insets = new Rect();
            for (int position = start; position < end; position++) {
                RecyclerViewHolder holder = recycler.obtain(position);
                View child = holder.itemView;
                if (child.getParent() == null) {
                    recyclerView.addViewInLayout(child, -1, child.getLayoutParams(), true);
                }
                recyclerView.getItemOffsets(child, insets);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                params.insets.set(insets);
                int itemCross = crossSize(start, position, cross);
                int widthSpec;
                int heightSpec;
                if (vertical()) {
                    widthSpec = childSpec(itemCross - insets.left - insets.right - params.leftMargin - params.rightMargin, params.width, true);
                    heightSpec = childSpec(mainSize(), params.height, false);
                } else {
                    widthSpec = childSpec(mainSize(), params.width, false);
                    heightSpec = childSpec(itemCross - insets.top - insets.bottom - params.topMargin - params.bottomMargin, params.height, true);
                }
                child.measure(widthSpec, heightSpec);
                int size = vertical()
                        ? child.getMeasuredHeight() + insets.top + insets.bottom + params.topMargin + params.bottomMargin
                        : child.getMeasuredWidth() + insets.left + insets.right + params.leftMargin + params.rightMargin;
                rowSize = Math.max(rowSize, size);
                out.add(child);
            }
            return rowSize;
        }

        private static int childSpec(int available, int wanted, boolean crossAxis) {
            available = Math.max(0, available);
            if (wanted >= 0) {
                return View.MeasureSpec.makeMeasureSpec(wanted, View.MeasureSpec.EXACTLY);
            }
            if (wanted == ViewGroup.LayoutParams.MATCH_PARENT) {
                return View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.EXACTLY);
            }
            return crossAxis ? View.MeasureSpec.makeMeasureSpec(available, View.MeasureSpec.AT_MOST)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }

        // Total main-axis size of all rows and the largest cross-axis size, for wrap-content lists.
        int[] contentSize(int width, int height) {
            mWidth = width;
            mHeight = height;
            int itemCount = getItemCount();
            int total = 0;
            int cross = 0;
            List<View> views = new ArrayList<>();
            for (int start = 0; start < itemCount; start = rowEnd(start, itemCount)) {
                views.clear();
                total += measureRow(start, rowEnd(start, itemCount), views);
                int rowCross = 0;
                for (View child : views) {
                    LayoutParams params = (LayoutParams) child.getLayoutParams();
                    rowCross += vertical()
                            ? child.getMeasuredWidth() + params.insets.left + params.insets.right + params.leftMargin + params.rightMargin
                            : child.getMeasuredHeight() + params.insets.top + params.insets.bottom + params.topMargin + params.bottomMargin;
                }
                cross = Math.max(cross, rowCross);
            }
            recyclerView.d.releaseUnused(0, itemCount);
            return new int[]{total, cross};
        }

        // Shows the rows that fall inside the list, from the anchor row on.
        void fill() {
            fill(true);
        }

        private void fill(boolean mayPullBack) {
            Recycler recycler = recyclerView.d;
            int itemCount = getItemCount();
            if (itemCount == 0) {
                resetAnchor();
                recycler.releaseUnused(0, 0);
                return;
            }
            if (pendingPosition >= 0) {
                anchorPosition = rowStartOf(Math.min(pendingPosition, itemCount - 1), itemCount);
                anchorOffset = pendingOffset;
                pendingPosition = -1;
            }
            if (anchorPosition >= itemCount) {
                anchorPosition = rowStartOf(itemCount - 1, itemCount);
                anchorOffset = 0;
            }
            anchorPosition = rowStartOf(anchorPosition, itemCount);
            normalize(itemCount);
            int main = mainSize();
            int offset = anchorOffset;
            int position = anchorPosition;
            int rows = 0;
            int rowTotal = 0;
            List<View> views = new ArrayList<>();
            while (position < itemCount && offset < main) {
                int end = rowEnd(position, itemCount);
                views.clear();
                int rowSize = measureRow(position, end, views);
                placeRow(position, views, offset, rowSize);
                offset += rowSize;
                rows++;
                rowTotal += rowSize;
                position = end;
            }
            // Pulls the content back when the last row ends before the list does.
            if (mayPullBack && position >= itemCount && offset < main && (anchorPosition > 0 || anchorOffset < 0)) {
                int gap = main - offset;
                int back = Math.min(gap, -anchorOffset + rowsBefore(anchorPosition, itemCount, gap));
                if (back > 0) {
                    anchorOffset += back;
                    normalize(itemCount);
                    fill(false);
                    return;
                }
            }
            if (rows > 0) {
                averageRow = rowTotal / rows;
            }
            recycler.releaseUnused(anchorPosition, position);
        }

        private int rowsBefore(int rowStart, int itemCount, int wanted) {
            int total = 0;
            int start = rowStart;
            List<View> views = new ArrayList<>();
            while (start > 0 && total < wanted) {
                start = rowStartOf(start - 1, itemCount);
                views.clear();
                total += measureRow(start, rowEnd(start, itemCount), views);
            }
            return total;
        }

        private void placeRow(int rowStart, List<View> views, int offset, int rowSize) {
            int cross = crossTotal();
            for (int i = 0; i < views.size(); i++) {
                View child = views.get(i);
                LayoutParams params = (LayoutParams) child.getLayoutParams();
                Rect insets = params.insets;
                int position = rowStart + i;
                int crossStart = crossStart(rowStart, position, cross);
                // Only vertical lists mirror their columns for right-to-left layout. The library's
                // horizontal LinearLayoutManager also reverses its items in RTL.
                if (vertical() && recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    crossStart = cross - crossStart - crossSize(rowStart, position, cross);
                }
                int left;
                int top;
                if (vertical()) {
                    left = getPaddingLeft() + crossStart + insets.left + params.leftMargin;
                    top = getPaddingTop() + offset + insets.top + params.topMargin;
                } else {
                    left = getPaddingLeft() + offset + insets.left + params.leftMargin;
                    top = getPaddingTop() + crossStart + insets.top + params.topMargin;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }

        // Keeps the anchor on the row that holds the list's start edge.
        private void normalize(int itemCount) {
            List<View> views = new ArrayList<>();
            while (anchorOffset > 0 && anchorPosition > 0) {
                int previous = rowStartOf(anchorPosition - 1, itemCount);
                views.clear();
                anchorOffset -= measureRow(previous, anchorPosition, views);
                anchorPosition = previous;
            }
            if (anchorPosition == 0 && anchorOffset > 0) {
                anchorOffset = 0;
            }
            while (anchorPosition < itemCount) {
                int end = rowEnd(anchorPosition, itemCount);
                views.clear();
                int size = measureRow(anchorPosition, end, views);
                if (anchorOffset + size > 0 || end >= itemCount) {
                    break;
                }
                anchorOffset += size;
                anchorPosition = end;
            }
        }

        // Scrolls by delta along the main axis and returns how far the content moved.
        int scrollBy(int delta) {
            if (recyclerView == null || getItemCount() == 0 || delta == 0) {
                return 0;
            }
            int before = scrollOffset();
            anchorOffset -= delta;
            fill();
            int moved = scrollOffset() - before;
            recyclerView.invalidate();
            return moved;
        }

        // Estimated pixels scrolled from the top, from the average height of the shown rows.
        int scrollOffset() {
            int itemCount = getItemCount();
            if (itemCount == 0) {
                return 0;
            }
            return Math.max(0, rowIndexOf(anchorPosition, itemCount) * averageRow - anchorOffset);
        }

        int scrollRange() {
            int itemCount = getItemCount();
            return Math.max(mainSize(), rowCount(itemCount) * averageRow);
        }
    }

    // Layout parameters of a list child; they remember its holder and its decoration insets.
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        public RecyclerViewHolder holder;
        final Rect insets = new Rect();

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
