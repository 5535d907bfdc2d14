/*
 * Relays a FastScroller's RecyclerView callbacks: vertical movement reports SCROLLED and the new
 * fraction, and reaching idle reports IDLE.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

final class ScrubberScrollListener extends ScrollCallback {
    final FastScroller fastScroller;

    public ScrubberScrollListener(FastScroller fastScroller) {
        this.fastScroller = fastScroller;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        // Horizontal-only moves are ignored.
        if (dy == 0) {
            return;
        }

        FastScrollController fastScrollListener = fastScroller.listener;
        if (fastScrollListener != null) {
            fastScrollListener.onContentStateChanged(ContentState.SCROLLED);
        }

        // false marks this as ordinary scrolling, so AppBarOffsetListener leaves the app bar
        // alone.
        fastScroller.scrollPositionListener.onScrollFraction(fastScroller.getScrollFraction(), false);
    }

    @Override
    public final void onScrollStateChanged(int state) {
        // 0 is RecyclerView's idle scroll state; other states report nothing.
        if (state == 0) {
            FastScrollController fastScrollListener = fastScroller.listener;
            if (fastScrollListener != null) {
                fastScrollListener.onContentStateChanged(ContentState.IDLE);
            }
        }
    }

}
