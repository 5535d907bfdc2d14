package unnamed;

import android.view.View;

// A view whose next layout waits for an animation: the layout to apply, and the view.
public final class PendingLayoutHost {
    public final View view;
    public Object pendingLayout;

    public PendingLayoutHost(View view) {
        this.view = view;
    }
}
