// Stand-in for the fragment library's fragment state manager: holds one fragment and puts its view in its container.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class TransitionController {
    public final Fragment fragment;

    public TransitionController(Fragment fragment) {
        this.fragment = fragment;
    }

    // The fragment's view goes back into its container (its place among the container's views is
    // kept by the container); the caller then fades it in from alpha 0.
    public void hideViews() {
        View view = fragment.requireView();
        ViewGroup container = fragment.container;
        if (container != null && view.getParent() == null) {
            container.addView(view);
        }
    }

    // The fragment no longer waits for an effect: its view takes part in layout again.
    public void release() {
        fragment.transitioning = false;
    }
}
