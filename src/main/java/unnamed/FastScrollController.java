/*
 * Couples a RecyclerView, reached through recyclerHelper, to a draggable scrubber inside
 * fastScrollView, and keeps their positions in step in both directions. Content scrolling enters
 * through onContentStateChanged, which moves the scrubber to the list's scroll fraction and
 * refreshes its label. Dragging enters through onPositionChanged from ScrubberController, which
 * turns the scrubber's top into a fraction and scrolls the list to match. Each event is also
 * reported to stateMachine, whose listener is this object. Nothing here assigns recyclerHelper
 * except detach clearing it, so list work is skipped until it is set from outside.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.apps.photosgo.fastscroll.FastScrollView;
import com.google.android.apps.photosgo.fastscroll.ScrubberView;

public final class FastScrollController implements ScrubberPositionListener, ScrubberTouchListener {
    public final FastScrollView fastScrollView;
    public final Animation hideAnimation;
    public final ScrubberView scrubber;
    public final ScrubberController controller;
    public final Animation showAnimation;
    /**
     * Measures fastScrollView and is shared with ScrubberController, so drag clamping and
     * getScrollRange use the same bounds.
     */
    private final SqlHelper scrollRangeProvider;
    /**
     * Null until set from outside; every path here checks it before touching the list.
     */
    public FastScroller recyclerHelper;
    public final StateMachine stateMachine;
    /**
     * detach removes this from fastScrollView's queue.
     */
    public final Runnable hideRunnable;
    public final boolean enabled;

    public FastScrollController(HostContext act, final FastScrollView fastScrollView, RegionDecoderPool pool) {
        // Built without a listener; the listener is set to this at the end of the constructor,
        // once the scrubber and the animations exist.
        this.stateMachine = new StateMachine(null);
        this.hideRunnable = new SwitchRunnable2(this, 16);
        this.enabled = true;
        this.fastScrollView = fastScrollView;
        this.scrollRangeProvider = new SqlHelper(fastScrollView);
        // Inflated with attach set, so the scrubber found by id is already a child of
        // fastScrollView.
        this.scrubber = (ScrubberView) LayoutInflater.from(act).inflate(2131558484, fastScrollView, true).findViewById(2131362423);
        this.controller = this.scrubber.peer();
        // The controller needs a range provider before any drag move, or the touch handler throws.
        this.controller.scrollRangeProvider = this.scrollRangeProvider;
        ScrubberController scrubberController = this.controller;
        // Replaces the NO_OP defaults so drags and presses reach this controller.
        scrubberController.positionListener = this;
        scrubberController.touchListener = this;
        this.showAnimation = AnimationUtils.loadAnimation(act, R.anim.fast_scroll_show);
        this.showAnimation.setAnimationListener(new VisibilityAnimationListener(this, 1));
        this.hideAnimation = AnimationUtils.loadAnimation(act, R.anim.fast_scroll_hide);
        this.hideAnimation.setAnimationListener(new VisibilityAnimationListener(this, 0));
        this.stateMachine.listener = this;
        ((ComponentRegistry) pool.secondary).create(113044).bind(fastScrollView);
    }

    /**
     * Pixel travel of the scrubber's top: visible height minus top padding minus scrubber height.
     * For 1000, 50 and 100 that gives 850.
     */
    private final int getScrollRange() {
        SqlHelper sqlHelper = this.scrollRangeProvider;
        return (sqlHelper.getVisibleHeight() - sqlHelper.getPaddingTop2()) - this.controller.scrubber.getHeight();
    }

    /**
     * Turns a fraction into a top margin shifted down by the top padding. With the numbers above,
     * 0.5 gives 425 + 50 = 475, and 0 puts the scrubber right under the padding.
     */
    private final void scrollToFraction(double fraction) {
        Checks.checkArgument(fraction >= 0.0d && fraction <= 1.0d, "scroll fraction should between 0 and 1");
        this.controller.setTopMargin(((int) (fraction * ((double) getScrollRange()))) + this.scrollRangeProvider.getPaddingTop2());
    }

    /**
     * Unhooks from the current FastScroller and restores a no-op scroll listener. It cancels any
     * queued hideRunnable so it cannot fire after the list is gone, then hides the scrubber.
     */
    public final void detach() {
        FastScroller fastScroller = this.recyclerHelper;
        if (fastScroller != null) {
            fastScroller.listener = null;
            fastScroller.scrollPositionListener = ScrollFractionListener.NO_OP;
        }
        this.recyclerHelper = null;
        this.fastScrollView.removeCallbacks(this.hideRunnable);
        hide();
    }

    /**
     * Dispatches on the ordinal, so ContentState must keep SCROLLED first and IDLE second.
     */
    public final void onContentStateChanged(ContentState contentState) {
        int ordinal = contentState.ordinal();
        if (ordinal == 0) {
            FastScroller fastScroller = this.recyclerHelper;
            if (fastScroller != null) {
                RecyclerAdapter abstractListUpdateCallback = fastScroller.recyclerView.l;
                // Tracks only lists of at least 100 items, and because of the && chain it asks the
                // state machine only after both earlier checks pass. If the transition is refused,
                // the scrubber stays where it is.
                if (abstractListUpdateCallback != null && abstractListUpdateCallback.getItemCount() >= 100 && this.stateMachine.transition(FastScrollEvent.CONTENT_SCROLLED)) {
                    double scrollFraction = fastScroller.getScrollFraction();
                    this.controller.setLabelText(fastScroller.getSectionName(scrollFraction));
                    scrollToFraction(scrollFraction);
                }
            }
        } else if (ordinal != 1) {
            // Reached only by an enum constant added after SCROLLED and IDLE.
            Logger.warn("Unsupported content state: %s", contentState);
        } else {
            this.stateMachine.transition(FastScrollEvent.CONTENT_STILL);
        }
    }

    /**
     * Called with the new top from a drag move, and scrolls the list to the matching point.
     */
    @Override
    public final void onPositionChanged(int position) {
        this.stateMachine.transition(FastScrollEvent.SCRUBBER_DRAGGED);
        double scrollRange = (double) getScrollRange();
        FastScroller fastScroller = this.recyclerHelper;
        if (fastScroller != null) {
            // Fraction of the travel; for example, a top of 425 over a range of 850 gives 0.5.
            double fraction = ((double) position) / scrollRange;
            this.controller.setLabelText(fastScroller.getSectionName(fraction));
            FastScroller fastScroller2 = this.recyclerHelper;
            RecyclerView recyclerView = fastScroller2.recyclerView;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.m;
            if (layoutManager == null) {
                Logger.error("LayoutManager should not be null.");
            } else {
                RecyclerAdapter abstractListUpdateCallback = recyclerView.l;
                if (abstractListUpdateCallback == null) {
                    Logger.error("Adapter for RecyclerView should not be null.");
                } else {
                    // The span from the highest child top to the lowest child bottom is used to
                    // estimate one item's height.
                    int childCount = layoutManager.ao();
                    int measuredChildren = 0;
                    int minTop = Integer.MAX_VALUE;
                    int maxBottom = Integer.MIN_VALUE;
                    for (int index = 0; index < childCount; index++) {
                        View child = layoutManager.aw(index);
                        child.getClass();
                        minTop = Math.min(minTop, child.getTop());
                        maxBottom = Math.max(maxBottom, child.getBottom());
                        measuredChildren++;
                    }
                    int itemCount = abstractListUpdateCallback.getItemCount();
                    double remainder;
                    int targetPosition;
                    if (measuredChildren > 0) {
                        // Estimate the target position from the average height of the laid-out children.
                        float averageHeight = (float) (maxBottom - minTop) / measuredChildren;
                        // Total content height minus the inner height is the scrollable distance.
                        // With 200 items averaging 100 px and 1000 px inside, 0.25 gives (20000 -
                        // 1000) * 0.25 / 100 = 47.5, so the target is 47 with a remainder of 0.5.
                        double scrolledItems = (Math.round(itemCount * averageHeight)
                                - (recyclerView.getHeight() - recyclerView.getPaddingTop() - recyclerView.getPaddingBottom()))
                                * fraction / averageHeight;
                        remainder = scrolledItems % 1.0d;
                        targetPosition = (int) scrolledItems;
                    } else {
                        // With no measured children, the fraction is spread over indices 0 to
                        // itemCount-1. For 200 items at 0.5, Math.round turns 99.5 into 100.
                        itemCount--;
                        targetPosition = (int) Math.round(itemCount * fraction);
                        remainder = 0.0d;
                    }
                    // Exact ends bypass the estimate, so the first and last items stay reachable
                    // despite rounding.
                    if (fraction == 1.0d) {
                        recyclerView.S(abstractListUpdateCallback.getItemCount() - 1);
                    } else if (fraction == 0.0d) {
                        recyclerView.S(0);
                    } else {
                        int nextPosition = targetPosition + 1;
                        // When targetPosition has a holder, its row is found by walking neighbours
                        // with the same top, which counts the items sharing a row in a grid.
                        RecyclerViewHolder holder = recyclerView.f(targetPosition);
                        int offset;
                        if (holder != null) {
                            int previousPosition = targetPosition - 1;
                            View view = holder.itemView;
                            int rowHeight = view.getHeight();
                            int itemsBefore = 0;
                            while (true) {
                                holder = recyclerView.f(previousPosition);
                                if (holder == null || view.getTop() != holder.itemView.getTop()) {
                                    break;
                                }
                                rowHeight = Math.max(rowHeight, holder.itemView.getHeight());
                                itemsBefore++;
                                previousPosition--;
                            }
                            int itemsAfter = 0;
                            while (true) {
                                holder = recyclerView.f(nextPosition);
                                if (holder == null || view.getTop() != holder.itemView.getTop()) {
                                    break;
                                }
                                rowHeight = Math.max(rowHeight, holder.itemView.getHeight());
                                itemsAfter++;
                                nextPosition++;
                            }
                            // Offset within the row: the remainder plus the items before the
                            // target, as a share of the row, times the tallest height. With one
                            // item before, two after, a remainder of 0.5 and a height of 200, that
                            // is 1.5 / 4 * 200 = 75.
                            offset = (int) (((remainder + ((double) itemsBefore)) / ((double) (itemsAfter + itemsBefore + 1))) * ((double) rowHeight));
                        } else {
                            holder = recyclerView.f(nextPosition);
                            // Without the target's holder, the next item's height is used. Failing
                            // that, the remainder is multiplied by the RecyclerView's height per
                            // attached child.
                            offset = holder != null ? holder.itemView.getHeight() : (int) (remainder * recyclerView.getHeight() / recyclerView.getChildCount());
                        }
                        layoutManager.W(targetPosition, -offset);
                    }
                    // Listeners are told the fraction in every case, the exact ends included.
                    fastScroller2.scrollPositionListener.onScrollFraction(fraction, true);
                }
            }
        }
    }

    @Override
    public final void onScrubberReleased() {
        this.stateMachine.transition(FastScrollEvent.SCRUBBER_RELEASED);
    }

    /**
     * Feeds the RecyclerView a synthetic ACTION_CANCEL (action 3) so it drops any gesture it was
     * tracking before the scrubber takes over. The event is recycled once it has been dispatched.
     */
    @Override
    public final void onScrubberTouched() {
        FastScroller fastScroller = this.recyclerHelper;
        if (fastScroller != null) {
            RecyclerView recyclerView = fastScroller.recyclerView;
            MotionEvent obtain = MotionEvent.obtain(0L, 0L, 3, 0.0f, 0.0f, 0);
            recyclerView.dispatchTouchEvent(obtain);
            obtain.recycle();
        }
        this.stateMachine.transition(FastScrollEvent.SCRUBBER_TOUCHED);
    }

    /**
     * Puts the scrubber back at the top and writes the state directly instead of going through
     * transition.
     */
    public final void hide() {
        this.scrubber.clearAnimation();
        this.controller.hide();
        scrollToFraction(0.0d);
        this.stateMachine.state = FastScrollState.INVISIBLE;
    }
}
