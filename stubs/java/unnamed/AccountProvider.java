// Stand-in for the interaction-logging library's bound visual element: an element id tied to a view until disposed.
package unnamed;

import android.view.View;
import java.lang.ref.WeakReference;

public class AccountProvider implements BoundVisualElement {
    public final int veIdentifier;
    // The registry that logs this element.
    public final ComponentRegistry tracker;
    public final AccountProvider parent;
    private final WeakReference<View> view;

    AccountProvider(ComponentRegistry tracker, int veIdentifier, AccountProvider parent, View view) {
        this.tracker = tracker;
        this.veIdentifier = veIdentifier;
        this.parent = parent;
        this.view = new WeakReference<>(view);
    }

    public final View getView() {
        return view.get();
    }

    public final void dispose() {
        tracker.release(this);
    }
}
