// Stand-in for the material library's BaseTransientBottomBar: a message view shown at the bottom of a screen for a while.
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TransientBar implements StateController {
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    protected final ViewGroup parent;
    protected final View content;
    protected int duration;
    private View anchor;
    private final Runnable dismissRunnable = this::dismiss;

    protected TransientBar(ViewGroup parent, View content, int duration) {
        this.parent = parent;
        this.content = content;
        this.duration = duration;
    }

    // The frame the bar goes into: the screen's content frame, else the top-most frame above view.
    public static ViewGroup findParent(View view) {
        ViewGroup fallback = null;
        View current = view;
        while (current != null) {
            if (current instanceof FrameLayout) {
                if (current.getId() == android.R.id.content) {
                    return (ViewGroup) current;
                }
                fallback = (ViewGroup) current;
            }
            current = current.getParent() instanceof View ? (View) current.getParent() : null;
        }
        if (fallback == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view");
        }
        return fallback;
    }

    // The bar sits just above this view (a bottom toolbar, say) instead of the screen's bottom edge.
    public TransientBar setAnchorView(View anchorView) {
        this.anchor = anchorView;
        return this;
    }

    public TransientBar setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    public void show() {
        if (content.getParent() == null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            if (anchor != null && anchor.getHeight() > 0 && parent.getHeight() > 0) {
                int[] anchorAt = new int[2];
                int[] parentAt = new int[2];
                anchor.getLocationInWindow(anchorAt);
                parent.getLocationInWindow(parentAt);
                params.bottomMargin = Math.max(0, parentAt[1] + parent.getHeight() - anchorAt[1]);
            }
            parent.addView(content, params);
        }
        content.removeCallbacks(dismissRunnable);
        if (duration != LENGTH_INDEFINITE) {
            content.postDelayed(dismissRunnable, durationMillis());
        }
    }

    public void dismiss() {
        content.removeCallbacks(dismissRunnable);
        parent.removeView(content);
    }

    // The bar's dismiss event (1: its action was pressed): the bar goes.
    @Override
    public void setState(int event) {
        dismiss();
    }

    public boolean isShown() {
        return content.getParent() == parent;
    }

    protected long durationMillis() {
        if (duration == LENGTH_SHORT) {
            return 1500L;
        }
        return duration == LENGTH_LONG ? 2750L : duration;
    }
}
