/*
 * Fragment base that builds its component on attach and hands out a wrapped Context. Both onAttach
 * overloads create the ContextWrapperFactory wrapper, initialize the component manager and then
 * run injectOnce, whose flag limits injection to one pass. getContext returns the wrapper instead
 * of the host context. componentManager creates its manager once, under a lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class InjectableFragment extends Fragment implements ComponentHost {
    private ContextWrapper contextWrapper;
    private boolean injected;
    /**
     * Set from FragmentContextFlags when the wrapper is made. When true, getContext returns the
     * wrapper even after the base context is gone.
     */
    private boolean contextReady;
    private final Object componentLock;
    private volatile ComponentManager componentManagerField;

    public InjectableFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    private final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            Context super_context = super.getContext();
            this.contextWrapper = new ContextWrapperFactory(super_context, this);
            this.contextReady = FragmentContextFlags.isEnabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context_wrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is the one being attached,
        // so attaching again to a different activity fails the state check.
        boolean valid_context = context_wrapper == null || ContextUtils.findActivity(context_wrapper) == activity;
        StateChecks.checkState(valid_context,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        this.ensureContextWrapper();
        this.componentManager().initialize();
        this.injectOnce();
    }

    @Override
    public final ComponentManager componentManager() {
        // Double-checked locking: the volatile field is read without the lock, then checked again
        // inside it so that only one manager is created.
        if (this.componentManagerField == null) {
            synchronized (this.componentLock) {
                if (this.componentManagerField == null) {
                    this.componentManagerField = createComponentManager();
                }
            }
        }
        return this.componentManagerField;
    }

    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            // Called to create the component. The cast to CategoryFragment throws for any other
            // subclass.
            this.generatedComponent();
            CategoryFragment fragment_1 = (CategoryFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.componentManager().initialize();
        this.injectOnce();
    }

    protected ComponentManager createComponentManager() {
        // The base body throws a NullPointerException, so subclasses have to override this.
        throw null;
    }

    @Override
    public Context getContext() {
        // Returns null only while the host context is null and contextReady is false. Otherwise it
        // returns the wrapper, creating it if needed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureContextWrapper();
        return this.contextWrapper;
    }
}
