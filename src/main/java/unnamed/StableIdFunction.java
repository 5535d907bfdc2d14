package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Makes and binds the views of one kind of list item; a list asks it for a view, binds each item
 * into one, and unbinds a view before reuse. The binder's identity is the item view type.
 */
public abstract class StableIdFunction {
    public abstract View createView(ViewGroup parent);

    public abstract void bindView(View view, Object item);

    /** Releases what bindView attached; nothing by default. */
    public void unbindView(View view) {
    }
}
