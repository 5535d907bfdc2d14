package unnamed;

import android.view.View;

// The view a component builder is bound to (ComponentHolder.viewBinding).
public final class ScreenBinding {
    public final View view;

    public ScreenBinding(View view) {
        this.view = view;
    }
}
