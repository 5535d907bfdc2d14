/*
 * Gives the trim bar's two handles and its playhead spoken labels with their times, and lets
 * scroll-forward and scroll-backward actions move them. Positions are read as fractions of the
 * track layout's width. Each move is computed in fractions, clamped, and written back through the
 * controller, which turns fractions into times.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import java.util.Locale;

// Accessibility for the trim bar: each handle and the playhead reads out its time and can be
// moved by a step with scroll forward/backward.
public final class TrimAccessibilityDelegate extends View.AccessibilityDelegate {
    // One step is a twentieth of the timeline.
    private static final float STEP = 0.05f;
    private final TrimViewController controller;

    public TrimAccessibilityDelegate(TrimViewController controller) {
        this.controller = controller;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        String label;
        int timeMs;
        if (host == controller.startHandle) {
            label = "Trim start";
            timeMs = controller.getSelectionStartMs();
        } else if (host == controller.endHandle) {
            label = "Trim end";
            timeMs = controller.getSelectionEndMs();
        } else {
            label = "Playback position";
            // Any host other than the two handles is treated as the playhead; its time comes from
            // its x position as a fraction of the track.
            timeMs = controller.fractionToTime(fractionOf(host));
        }
        info.setContentDescription(label + ", " + format(timeMs));
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_FORWARD);
        info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_BACKWARD);
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        float step;
        if (action == AccessibilityNodeInfo.ACTION_SCROLL_FORWARD) {
            step = STEP;
        } else if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            step = -STEP;
        } else {
            return super.performAccessibilityAction(host, action, args);
        }
        // A right-to-left layout negates the step, so scroll forward lowers the fraction.
        if (controller.isRtl()) {
            step = -step;
        }
        float start = fractionOf(controller.startHandle);
        float end = fractionOf(controller.endHandle);
        if (host == controller.startHandle) {
            // The start handle stays at least one step before the end: with end at 0.30, a forward
            // step from 0.25 gives 0.30, which is clamped back to 0.25.
            controller.setStartHandleFraction(clamp(start + step, 0f, end - STEP));
            controller.updateGreyOverlay();
            controller.notifyListenerDone();
        } else if (host == controller.endHandle) {
            controller.setEndHandleFraction(clamp(end + step, start + STEP, 1f));
            controller.updateGreyOverlay();
            controller.notifyListenerDone();
        } else {
            // The playhead is kept between the two handles and its new time is sent as a seek; the
            // handle listener is not told.
            float f = clamp(fractionOf(host) + step, start, end);
            host.setX(f * controller.trackLayout.getWidth());
            controller.notifySeek(controller.fractionToTime(f));
        }
        host.sendAccessibilityEvent(android.view.accessibility.AccessibilityEvent.TYPE_VIEW_SELECTED);
        return true;
    }

    private float fractionOf(View view) {
        int width = controller.trackLayout.getWidth();
        // A track not yet laid out has width 0, so every view then reads as fraction 0 instead of
        // dividing by zero.
        return width == 0 ? 0f : view.getX() / width;
    }

    private static float clamp(float v, float lo, float hi) {
        return Math.max(lo, Math.min(hi, v));
    }

    private static String format(int timeMs) {
        // Negative times print as 0:00; 75500 ms gives 75 seconds, shown as 1:15.
        int seconds = Math.max(0, timeMs) / 1000;
        return String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }
}
