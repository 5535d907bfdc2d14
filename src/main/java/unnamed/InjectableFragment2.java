/*
 * Fragment base that lazily creates a component manager, wraps the fragment's context, and injects
 * once on attach. Both onAttach overloads run the same steps in order: create the wrapper context,
 * initialize the manager, inject. The wrapper and the manager are each created at most once per
 * instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragment2 extends HostFragmentBase implements ComponentHost {

    /**
     * volatile plus the lock give double-checked creation in componentManager(), so concurrent
     * callers get one instance.
     */
    private volatile ComponentManager componentManager;
    private final Object lock = new Object();
    private ContextWrapper contextWrapper;
    /**
     * Decides in getContext whether the wrapper is returned even when the framework context is
     * null.
     */
    private boolean hiltEnabled = false;
    private boolean injected = false;

    public InjectableFragment2() {
        super();
    }

    /**
     * Effective only on the first call, which captures super.getContext() and computes
     * hiltEnabled; later calls keep those values.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = new ContextWrapperFactory(super.getContext(), this);
            hiltEnabled = CommonUtils.shouldKeepContext(super.getContext());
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

        // A repeated attach is accepted only for the same activity the existing wrapper resolves
        // to.
        StateChecks.checkState(contextWrapper == null || ContextUtils.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        componentManager().initialize();
        inject();
    }

    /**
     * Supplied by subclasses.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * injected limits injection to the first attach; generatedComponent forces the component to
     * exist.
     */
    protected final void inject() {
        if (!injected) {
            injected = true;
            generatedComponent();
            EmptyTrashDialogFragment emptyTrashDialogFragment = (EmptyTrashDialogFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        componentManager().initialize();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloned = super.onGetLayoutInflater(savedInstanceState);
        return cloned.cloneInContext(new ContextWrapperFactory(cloned, this));
    }

    @Override
    public Context getContext() {
        // Null only when there is no framework context and hiltEnabled is false; otherwise the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !hiltEnabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
}
