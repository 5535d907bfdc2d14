/*
 * Lets the user drag one of the trim bar's handles or its playhead. onDown picks the view under
 * the finger, onScroll moves that view through the controller and seeks to the playhead's new
 * spot, and a tap-up or fling ends the drag. The chosen view and the finger's offset into it are
 * kept in fields shared between these calls, so onScroll does nothing until an onDown has picked a
 * view.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

// Drags on the trim bar: a touch on a handle or the playhead grabs it (with some slop), scrolling
// moves it; moving a handle previews that frame and marks the clip trimmed.
public final class TrimGestureListener implements GestureDetector.OnGestureListener {
    private final TrimTouchController touch;
    private final RectF bounds = new RectF();
    /**
     * Touch margin in pixels: 12dp scaled by screen density, e.g. 24px at density 2.
     */
    private final float slop;
    private View dragged;
    /**
     * Finger x minus the view's x, both measured from the timeline's left edge, so the view does
     * not jump under the finger when the drag starts.
     */
    private float grabOffset;

    public TrimGestureListener(TrimTouchController touch, View trimView) {
        this.touch = touch;
        this.slop = 12f * trimView.getResources().getDisplayMetrics().density;
    }

    private TrimViewController controller() {
        return (TrimViewController) touch.controller;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        TrimViewController c = controller();
        dragged = null;
        // Checked in this order, so where the areas overlap a handle wins over the playhead.
        View[] candidates = {c.startHandle, c.endHandle, c.playheadView};
        for (View view : candidates) {
            c.getViewBounds(view, bounds);
            // A negative inset grows the reused rect by the slop on every side.
            bounds.inset(-slop, -slop);
            if (bounds.contains(e.getX(), e.getY())) {
                dragged = view;
                grabOffset = e.getX() - c.timelineBounds.left - view.getX();
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent down, MotionEvent e, float dx, float dy) {
        if (dragged == null) {
            return false;
        }
        TrimViewController c = controller();
        float x = e.getX() - c.timelineBounds.left;
        c.onHandleDragged(dragged, x, c.endHandle.getLeft(), grabOffset);
        int width = c.trackLayout.getWidth();
        // Skips the seek while the track has no width, which would otherwise divide by zero.
        if (width > 0) {
            float fraction = c.playheadView.getX() / width;
            c.notifySeek(c.fractionToTime(fraction));
        }
        if (dragged != c.playheadView) {
            c.notifyListenerDone();
        }
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        boolean handled = dragged != null;
        dragged = null;
        return handled;
    }

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onFling(MotionEvent down, MotionEvent e, float vx, float vy) {
        boolean handled = dragged != null;
        dragged = null;
        return handled;
    }
}
