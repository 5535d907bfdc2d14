package unnamed;

import android.app.Activity;

// A fragment's component manager: builds the fragment's graph once, from the graph of the
// activity that hosts it (the activity's component holder), when the fragment first attaches.
public final class ComponentManagerImpl extends ComponentManager {
    private final Fragment fragment;
    // Whether the fragment takes part in the peer pattern (its peer comes from the graph).
    private final boolean hasPeer;

    public ComponentManagerImpl(Fragment fragment, boolean hasPeer) {
        this.fragment = fragment;
        this.hasPeer = hasPeer;
    }

    @Override
    protected Object createComponent() {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            throw new IllegalStateException("Injected fragments must be attached before they are injected: " + fragment);
        }
        if (!(activity instanceof ComponentHost)) {
            throw new IllegalStateException("Injected fragment " + fragment + " is attached to a non-injected activity "
                    + activity.getClass().getName());
        }
        Object activityGraph = ((ComponentHost) activity).generatedComponent();
        ComponentHolder holder = (ComponentHolder) ((ComponentHolderProvider) activityGraph).getComponent();
        return new FragmentComponent(holder, fragment, hasPeer);
    }
}
