package unnamed;

import android.util.Log;
import android.view.View;

// A long-click listener that logs the long press, then runs the real listener.
public final class Latch implements View.OnLongClickListener {
    private final View.OnLongClickListener delegate;

    public Latch(Object logger, View.OnLongClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean onLongClick(View view) {
        Log.i("Interaction", "Long press on " + view.getClass().getSimpleName());
        return delegate.onLongClick(view);
    }
}
