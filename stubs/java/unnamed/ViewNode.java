// Stand-in for the interaction-logging view binding: the android View behind a visual element.
package unnamed;

import android.view.View;
import android.view.ViewParent;
import java.lang.ref.WeakReference;

public class ViewNode {
    // The visual element bound to each view.
    private static final java.util.Map<View, VeNode> NODES = new java.util.WeakHashMap<>();
    public static final int VISIBLE = 1, HIDDEN = 2;

    private final WeakReference<View> view;
    private boolean tracked;

    public ViewNode(View view) {
        this.view = new WeakReference<>(view);
    }

    // The visual element bound to the view, if any.
    public static VeNode of(View view) {
        synchronized (NODES) {
            return view != null ? NODES.get(view) : null;
        }
    }

    public static void bind(View view, VeNode node) {
        synchronized (NODES) {
            NODES.put(view, node);
        }
    }

    public boolean isActive() {
        View v = view.get();
        return v != null && v.isAttachedToWindow() && (!tracked || v.isShown());
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    public int visibilityState() {
        View v = view.get();
        return v != null && v.isShown() ? VISIBLE : HIDDEN;
    }

    // The nearest ancestor view's visual element.
    public Object parentNode() {
        View v = view.get();
        ViewParent parent = v != null ? v.getParent() : null;
        while (parent instanceof View) {
            VeNode node = of((View) parent);
            if (node != null) {
                return node;
            }
            parent = parent.getParent();
        }
        return null;
    }
}
