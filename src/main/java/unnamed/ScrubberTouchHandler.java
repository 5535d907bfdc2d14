/*
 * View touch listener shared by four unrelated targets and chosen by type. Type 0 drags a
 * ScrubberController's scrubber, 1 arms a delayed runnable on an AnchorPopup, 2 switches an
 * AutoEnhanceController between preview and edit views, and any other value forwards ACTION_UP to
 * a ViewPresenter. target is cast on each event, so it must match its type or a ClassCastException
 * follows.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.google.android.apps.photosgo.fastscroll.ScrubberView;

public final class ScrubberTouchHandler implements View.OnTouchListener {
    private final int type;
    /**
     * Cast on each event to the class that type selects.
     */
    public final Object target;

    public ScrubberTouchHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    // Only ACTION_UP reaches the presenter, and the event is never consumed.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        ViewPresenter viewPresenter = (ViewPresenter) this.target;
                        if (viewPresenter.shouldDeactivate()) {
                            viewPresenter.active = false;
                        }
                        viewPresenter.updateState();
                        viewPresenter.updateViews();
                    }
                    return false;
                }
                // Type 2: consuming ACTION_DOWN keeps the gesture here, so the matching ACTION_UP
                // arrives to restore the edit views. Other actions pass through.
                int action = motionEvent.getAction();
                Object obj = this.target;
                if (action != 0) {
                    if (action != 1) {
                        return false;
                    }
                    ((AutoEnhanceController) obj).showEditViews();
                    return true;
                }
                AutoEnhanceController autoEnhanceController = (AutoEnhanceController) obj;
                autoEnhanceController.settings.logEvent(EventFactory.create(), view);
                autoEnhanceController.showPreviewViews();
                return true;
            }
            // Type 1: the coordinates are relative to the touched view and are checked against the
            // popup's size.
            int action2 = motionEvent.getAction();
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();
            if (action2 == 0) {
                AnchorPopup anchorPopup = (AnchorPopup) this.target;
                PopupWindow popupWindow = anchorPopup.popupWindow;
                // Only a press inside a showing popup arms pendingRunnable, 250 ms later. A
                // release before then removes it, so only a held press runs it.
                if (popupWindow != null && popupWindow.isShowing() && x >= 0 && x < anchorPopup.popupWindow.getWidth() && y >= 0 && y < anchorPopup.popupWindow.getHeight()) {
                    Runnable animatorHost = anchorPopup.pendingRunnable;
                    anchorPopup.anchorView.postDelayed(animatorHost, 250L);
                }
            } else if (action2 == 1) {
                AnchorPopup anchorPopup2 = (AnchorPopup) this.target;
                anchorPopup2.anchorView.removeCallbacks(anchorPopup2.pendingRunnable);
            }
            // Never consumed, so the view still gets the touch.
            return false;
        }
        // Type 0 drives the scrubber drag: down starts it, move repositions, and up or cancel ends
        // it.
        int action3 = motionEvent.getAction();
        Object obj2 = this.target;
        if (action3 != 0) {
            if (action3 != 1) {
                if (action3 != 2) {
                    if (action3 != 3) {
                        return false;
                    }
                    // A cancelled gesture ends the drag like ACTION_UP does, but the event is not
                    // consumed.
                    ScrubberController scrubberController = (ScrubberController) obj2;
                    scrubberController.scrubber.getParent().requestDisallowInterceptTouchEvent(false);
                    scrubberController.touchListener.onScrubberReleased();
                    return false;
                }
                ScrubberController scrubberController2 = (ScrubberController) obj2;
                SqlHelper sqlHelper = scrubberController2.scrollRangeProvider;
                if (sqlHelper != null) {
                    // Subtracting touchOffset keeps the grab point fixed on the handle while the
                    // finger moves.
                    double top = motionEvent.getRawY() - scrubberController2.touchOffset;
                    double minTop = (double) sqlHelper.getPaddingTop2();
                    // Clamped to the range from paddingTop to visibleHeight minus the scrubber
                    // height. With padding 50, visible height 1000 and a 100 px scrubber, a raw
                    // top of 20 becomes 50 and 980 becomes 900.
                    if (top < minTop) {
                        top = (double) sqlHelper.getPaddingTop2();
                    } else {
                        double visibleHeight = (double) sqlHelper.getVisibleHeight();
                        ScrubberView scrubberView = scrubberController2.scrubber;
                        if (top > visibleHeight - ((double) scrubberView.getHeight())) {
                            top = (double) (sqlHelper.getVisibleHeight() - scrubberView.getHeight());
                        }
                    }
                    double initialY = scrubberController2.initialY;
                    int newTop = (int) top;
                    // Moves within touchSlop of initialY, the press position rather than the last
                    // move, are consumed but ignored.
                    if (Math.abs(((double) newTop) - initialY) <= ((double) scrubberController2.touchSlop)) {
                        return true;
                    }
                    // The listener gets the new top before the margin moves the scrubber.
                    scrubberController2.positionListener.onPositionChanged(newTop);
                    scrubberController2.setTopMargin(newTop);
                    return true;
                }
                // Reached when no range provider was set before a drag move.
                throw new IllegalStateException("A ScrollRangeProvider should be set to ScrubberView.");
            }
            // ACTION_UP lets the parent intercept again and reports the release.
            ScrubberController scrubberController3 = (ScrubberController) obj2;
            scrubberController3.scrubber.getParent().requestDisallowInterceptTouchEvent(false);
            scrubberController3.touchListener.onScrubberReleased();
            return true;
        }
        ScrubberController scrubberController4 = (ScrubberController) obj2;
        scrubberController4.interactionLogger.logEvent(EventFactory.create(), scrubberController4.scrubber);
        // Records the scrubber's y at press time; moves measure the slop from it.
        scrubberController4.initialY = (double) scrubberController4.scrubber.getY();
        scrubberController4.touchOffset = motionEvent.getRawY() - scrubberController4.initialY;
        // Shows the label only when a text is already set, since setLabelText never makes it
        // visible itself.
        if (scrubberController4.currentLabel != null) {
            scrubberController4.label.setVisibility(View.VISIBLE);
        }
        // Stops parent views from intercepting later events, so an enclosing scroller cannot take
        // over the drag.
        scrubberController4.scrubber.getParent().requestDisallowInterceptTouchEvent(true);
        scrubberController4.touchListener.onScrubberTouched();
        return true;
    }

    /**
     * Same as the general constructor, typed for the AnchorPopup case.
     */
    public ScrubberTouchHandler(AnchorPopup anchorPopup, int i) {
        this.type = i;
        this.target = anchorPopup;
    }
}
