package unnamed;

import android.view.View;

// A view bound to its peer: the object that holds the view's logic.
public final class ViewBinding implements BindableView {
    public final View view;
    private final Object peer;

    public ViewBinding(View view, Object peer) {
        this.view = view;
        this.peer = peer;
    }

    @Override
    public Object peer() {
        return this.peer;
    }
}
