package unnamed;

import android.view.View;

import java.util.function.Supplier;

// Supplies one fixed view to a visual element.
public final class ViewAdapter implements Supplier<View> {
    private final View view;

    // The int is the decompiled constructor tag.
    public ViewAdapter(View view, int tag) {
        this.view = view;
    }

    @Override
    public View get() {
        return view;
    }
}
