/*
 * transition asks the pure table in next for the state an event leads to, stores it, and calls
 * onState to show or hide the scrubber. onState does anything only when the listener is a
 * FastScrollController with a scrubber, so the state still changes when there is no view.
 */
package unnamed;

import android.view.View;

// The fast scroller's states: hidden until the list scrolls, shown while scrolling or dragged,
// hidden again a while after everything is still.
public final class StateMachine {
    /**
     * The time an idle scrubber stays visible before the controller's hideRunnable runs.
     */
    private static final long HIDE_DELAY_MS = 1500;

    public FastScrollState state = FastScrollState.INVISIBLE;
    public Object listener;

    public StateMachine(Object listener) {
        this.listener = listener;
    }

    // Returns whether the event was taken (and the state changed or stayed by rule).
    public boolean transition(FastScrollEvent event) {
        FastScrollState from = this.state;
        FastScrollState to = next(from, event);
        // A null from next means the event is not allowed in this state; the state stays as it is
        // and the caller is told false.
        if (to == null) {
            return false;
        }
        this.state = to;
        // Events that keep the state, such as a scroll while SCROLLING or a drag while DRAGGED,
        // skip onState; IDLE always runs it.
        if (to != from || to == FastScrollState.IDLE) {
            onState(to);
        }
        return true;
    }

    public boolean dispatch(FastScrollEvent event) {
        return transition(event);
    }

    private static FastScrollState next(FastScrollState s, FastScrollEvent e) {
        switch (e) {
            case CONTENT_SCROLLED:
                // A scroll while DRAGGED is turned down, so a drag is not cut off by the list's
                // own movement.
                return s == FastScrollState.DRAGGED ? null : FastScrollState.SCROLLING;
            case CONTENT_STILL:
                return s == FastScrollState.SCROLLING ? FastScrollState.IDLE : null;
            case SCRUBBER_TOUCHED:
                // A hidden scrubber cannot be touched, because INVISIBLE turns down the touch.
                return s == FastScrollState.INVISIBLE ? null : FastScrollState.DRAGGED;
            case SCRUBBER_DRAGGED:
                return s == FastScrollState.DRAGGED ? FastScrollState.DRAGGED : null;
            case SCRUBBER_RELEASED:
                return s == FastScrollState.DRAGGED ? FastScrollState.IDLE : null;
            case HIDE_FAST_SCROLL:
                return s == FastScrollState.IDLE ? FastScrollState.INVISIBLE : null;
            default:
                return null;
        }
    }

    // Shows or hides the controller's scrubber; an idle scrubber hides after a delay.
    private void onState(FastScrollState to) {
        if (!(this.listener instanceof FastScrollController)) {
            return;
        }
        FastScrollController c = (FastScrollController) this.listener;
        View scrubber = c.scrubber;
        if (scrubber == null) {
            return;
        }
        // Any pending hide is cancelled first, so a scroll or drag that starts after going idle is
        // not hidden by an old timer.
        scrubber.removeCallbacks(c.hideRunnable);
        switch (to) {
            case INVISIBLE:
                scrubber.setVisibility(View.GONE);
                break;
            case IDLE:
                scrubber.setVisibility(View.VISIBLE);
                scrubber.postDelayed(c.hideRunnable, HIDE_DELAY_MS);
                break;
            default:
                scrubber.setVisibility(View.VISIBLE);
                break;
        }
    }
}
