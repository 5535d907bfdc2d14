/*
 * make picks a container above the anchor and turns the duration code into milliseconds. show adds
 * the bar to that container and posts dismiss to the main looper after that delay, and dismiss
 * removes the bar only while the container still holds it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

// A short message in a bar at the bottom of the screen part that holds the anchor view; it goes
// away by itself. Duration: -1 short, 0 long, above 0 milliseconds (the snackbar convention).
public final class Snackbars {
    private final ViewGroup parent;
    private final TextView bar;
    private final int durationMs;

    private Snackbars(ViewGroup parent, CharSequence message, int durationMs) {
        this.parent = parent;
        this.durationMs = durationMs;
        bar = new TextView(parent.getContext());
        bar.setText(message);
        bar.setTextColor(0xFFFFFFFF);
        bar.setBackgroundColor(0xFF323232);
        // 16 density-independent pixels; at density 2.0 this is 32 px on each side.
        int pad = (int) (16 * parent.getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
    }

    public static Snackbars make(View anchor, CharSequence message, int duration) {
        ViewGroup parent = findParent(anchor);
        if (parent == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view.");
        }
        // -1 gives 1500 ms and 0 gives 2750 ms; any other value is used as is, so 4000 stays 4000.
        int ms = duration == -1 ? 1500 : duration == 0 ? 2750 : duration;
        return new Snackbars(parent, message, ms);
    }

    public static Snackbars make(View anchor, int messageRes, int duration) {
        return make(anchor, anchor.getResources().getText(messageRes), duration);
    }

    // The nearest frame-like container from the anchor up, else the content root.
    private static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        // Walks up the tree, anchor included. The content root returns at once, each other
        // FrameLayout replaces the fallback so the outermost one wins, and a plain ViewGroup is
        // kept only while no fallback is set.
        while (view != null) {
            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    return (ViewGroup) view;
                }
                fallback = (ViewGroup) view;
            } else if (view instanceof ViewGroup && fallback == null) {
                fallback = (ViewGroup) view;
            }
            Object next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return fallback;
    }

    public void show() {
        ViewGroup.LayoutParams params;
        if (parent instanceof FrameLayout) {
            params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Calling show again while the bar is still attached makes addView throw, since a view can
        // have only one parent.
        parent.addView(bar, params);
        new Handler(Looper.getMainLooper()).postDelayed(this::dismiss, durationMs);
    }

    public void dismiss() {
        // Guards the timed call against a bar that is already removed.
        if (bar.getParent() == parent) {
            parent.removeView(bar);
        }
    }

    public TextView getView() {
        return bar;
    }
}
