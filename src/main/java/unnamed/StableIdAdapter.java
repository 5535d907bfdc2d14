package unnamed;

import android.view.View;
import android.view.ViewGroup;

// Lets a list's item binder serve as its stable id lookup: binds through the binder, and gives
// each item an id from its value (equal items get equal ids).
public final class StableIdAdapter extends StableIdFunction implements DataList {
    private final StableIdFunction binder;

    public StableIdAdapter(StableIdFunction binder) {
        this.binder = binder;
    }

    @Override
    public View createView(ViewGroup parent) {
        return binder.createView(parent);
    }

    @Override
    public void bindView(View view, Object item) {
        binder.bindView(view, item);
    }

    @Override
    public void unbindView(View view) {
        binder.unbindView(view);
    }

    @Override
    public Object apply(Object item) {
        return item == null ? 0L : (long) item.hashCode();
    }
}
