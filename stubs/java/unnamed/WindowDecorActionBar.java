// Stand-in for appcompat's WindowDecorActionBar as its hide-animation listener sees it: the bar's views and the action mode whose end waits for the animation.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class WindowDecorActionBar {
    // The overlay layout that holds the bar and the content.
    public View b;
    // The bar's container, slid out and hidden.
    public Container c;
    // The content view, moved with the bar when content animations are on (j).
    public View e_2;
    public boolean j;
    // The running show or hide animation, if any.
    public Object l;
    // The action mode whose destroy callback (h) waits for the hide animation to end.
    public Object g;
    public DestroyCallback h;

    public interface DestroyCallback {
        void a(Object actionMode);
    }

    // appcompat's ActionBarContainer: while transitioning, its children take no focus.
    public static class Container extends FrameLayout {
        public Container(Context context) {
            super(context);
        }

        public void a(boolean transitioning) {
            setDescendantFocusability(transitioning ? ViewGroup.FOCUS_BLOCK_DESCENDANTS : ViewGroup.FOCUS_AFTER_DESCENDANTS);
        }
    }
}
