package unnamed;

import android.content.Context;

// The generated base of the one-up fragment: builds the fragment's component once, traces the
// lifecycle, and lets the subclass run the plain detach.
public abstract class OneUpFragmentBase extends Fragment implements ComponentHost, EventRegistry {
    protected final ComponentManager3 traceManager = new ComponentManager3(this);
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();

    protected abstract ComponentManager createComponentManager();

    // The context the fragment's views and component see (wrapped with the fragment).
    public abstract Context componentContext();

    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        componentManager().prepare();
    }

    // Fragment's own detach, for a subclass whose onDetach adds tracing around it.
    protected final void dispatchDetach() {
        super.onDetach();
    }
}
