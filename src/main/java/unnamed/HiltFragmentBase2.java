/*
 * Base fragment that lazily creates a component manager, wraps the fragment's context, and runs a
 * one-time injection on attach. Both onAttach overloads do the same steps in the same order: set
 * up the context wrapper, validate the manager, then inject. After that, getContext returns the
 * wrapper instead of the raw host context. A subclass supplies the manager by overriding
 * createComponentManager. The manager is built at most once, using a lock and a volatile field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class HiltFragmentBase2 extends Fragment implements ComponentHost {

    private boolean contextReady;
    private ContextWrapper contextWrapper;
    private final Object componentLock;
    private volatile ComponentManager componentManager;
    private boolean injected;

    public HiltFragmentBase2() {
        contextReady = false;
        componentLock = new Object();
        injected = false;
    }

    /**
     * Builds the wrapper only on the first call, so every later call reuses it. contextReady keeps
     * the flag read from the host context at that moment.
     */
    private void initializeContext() {
        if (contextWrapper == null) {
            contextWrapper = new ContextWrapperFactory(super.getContext(), this);
            contextReady = ContextFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // On the first attach there is no wrapper yet, so the check passes. A later attach passes
        // only if the wrapper unwraps to this same activity, so re-attaching to another activity
        // fails.
        boolean flag;
        if (contextWrapper != null) {
            flag = ContextUtils.unwrap(contextWrapper) == activity;
        } else {
            flag = true;
        }
        StateChecks.checkState(
                flag,
                "onAttach called multiple times with different Context! Hilt Fragments should"
                    + " not be retained.");
        initializeContext();
        componentManager().validate();
        inject();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking. The volatile read skips the lock once the manager is set, and
        // the second check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected final void inject() {
        // Both onAttach overloads call this, so the flag keeps the component lookup to the first
        // call.
        if (!injected) {
            injected = true;
            generatedComponent();
            SingleDeviceFolderFragment fragment = (SingleDeviceFolderFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        componentManager().validate();
        inject();
    }

    @Override
    public Context getContext() {
        // Returns null only while there is no base context and the ready flag is false. Otherwise
        // the wrapper is created if needed and returned.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }
}
