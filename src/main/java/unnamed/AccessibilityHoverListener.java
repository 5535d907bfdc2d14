/*
 * Maps hover events on a view to virtual view ids for an ExploreByTouchHelper, so that touch
 * exploration can reach the crop handles of a crop overlay. On hover enter or move, the pointer is
 * hit-tested against the overlay's display rect and handle radius, and the resulting id goes to
 * the helper's p. On hover exit, p receives Integer.MIN_VALUE. The event is consumed only when
 * accessibility and touch exploration are both enabled.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

public final class AccessibilityHoverListener implements View.OnHoverListener {
    public final ExploreByTouchHelper helper;

    public AccessibilityHoverListener(ExploreByTouchHelper helper) {
        this.helper = helper;
    }

    @Override
    public final boolean onHover(final View v, MotionEvent event) {
        TimeInterpolator interpolator = PhotoEventHandler.DEFAULT_INTERPOLATOR;
        ExploreByTouchHelper exploreByTouchHelper = this.helper;
        // Returning false lets the view handle the hover itself when no helper is attached.
        if (exploreByTouchHelper == null) {
            return false;
        }
        AccessibilityManager accessibilityManager = exploreByTouchHelper.a_3;
        if (!accessibilityManager.isEnabled() || !accessibilityManager.isTouchExplorationEnabled()) {
            return false;
        }
        int action = event.getAction();
        // Actions 7 and 9 are MotionEvent hover move and hover enter, and 10 is hover exit. An
        // exit is consumed only if f holds something other than Integer.MIN_VALUE. Any other
        // action is left unhandled.
        if (action != 7 && action != 9) {
            if (action != 10 || exploreByTouchHelper.f == Integer.MIN_VALUE) {
                return false;
            }
            exploreByTouchHelper.p(Integer.MIN_VALUE);
            return true;
        } else {
            float x = event.getX();
            float y = event.getY();
            // The helper must be a CropHandleAccessibilityHelper: any other subclass throws
            // ClassCastException here.
            CropState overlay = ((CropHandleAccessibilityHelper) exploreByTouchHelper).overlay;
            int virtualViewId = EditorHelper.hitTestCropHandle(overlay.computeDisplayRect(), overlay.handleRadius, x, y);
            ExploreByTouchHelper exploreByTouchHelper2 = this.helper;
            // A hit result of 0 reaches p as -1, and other results pass unchanged. Either way the
            // event is reported as handled.
            if (virtualViewId == 0) {
                virtualViewId = -1;
            }
            exploreByTouchHelper2.p(virtualViewId);
            return true;
        }
    }
}
