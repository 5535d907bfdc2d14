// Stand-in for Hilt's fragment context wrapper: the fragment's context, whose inflater builds views in it.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public class ContextWrapperFactory extends ContextWrapper {
    private final Object fragment;
    private final LayoutInflater baseInflater;
    private LayoutInflater inflater;

    public ContextWrapperFactory(Context base, Object fragment) {
        super(base);
        this.fragment = fragment;
        this.baseInflater = null;
    }

    public ContextWrapperFactory(LayoutInflater base, Object fragment) {
        super(base.getContext());
        this.fragment = fragment;
        this.baseInflater = base;
    }

    // The fragment whose component views inflated here are injected from.
    public final Object getFragment() {
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        synchronized (this) {
            if (inflater == null) {
                LayoutInflater base = baseInflater != null ? baseInflater : LayoutInflater.from(getBaseContext());
                inflater = base.cloneInContext(this);
            }
            return inflater;
        }
    }
}
