/*
 * Fragment base that supplies a component. The component manager is built lazily by
 * createComponentManager, the fragment's context is wrapped once in a ContextWrapperFactory, and
 * each onAttach prepares the manager before running injection once. Subclasses must override
 * createComponentManager, because the base version throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class InjectableFragment3 extends Fragment implements
        ComponentHost {
    private ContextWrapper contextWrapper;

    /**
     * Read when the context is first wrapped. When true, getContext keeps returning the earlier
     * wrapper even after the host context is gone.
     */
    private boolean disableGetContext = false;

    private final Object componentLock = new Object();

    /**
     * Double-checked creation: volatile publishes the built manager to other threads, and
     * componentLock ensures createComponentManager runs at most once.
     */
    private volatile ComponentManager componentManager;

    private boolean injected = false;

    public InjectableFragment3() {
    }

    /**
     * Runs injection once.
     */
    protected final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            getComponent();
            DeviceFoldersFragment fragment = (DeviceFoldersFragment) this;
        }
    }


    private final void initContextIfNeeded() {
        // Only the first call wraps a context, so the wrapper stays tied to the context present at
        // that time.
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = new ContextWrapperFactory(context, this);
            disableGetContext = FutureUtils.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless disableGetContext is set, in which case the earlier
        // wrapper is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initContextIfNeeded();
        return contextWrapper;
    }

    @Override
    public final ComponentManager getComponentManager() {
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
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    /**
     * Override to provide your own {@code componentManager}.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach is accepted only for the same activity the existing wrapper resolves
        // to.
        Preconditions.checkState(
                wrapper == null || ContextUtils.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextIfNeeded();
        // The manager is prepared before injectIfNeeded requests the component from it.
        getComponentManager().prepare();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        getComponentManager().prepare();
        injectIfNeeded();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrap(this, super.getDefaultViewModelProviderFactory());
    }
}
