/*
 * Base for HomeFragment that wraps the fragment's context and injects the fragment when it
 * attaches. Both onAttach overloads wrap the context, have the component manager inject, then call
 * injectOnce, which reaches the generated component only the first time. The component manager is
 * created lazily through createComponentManager, which subclasses override, under double-checked
 * locking on a volatile field. getContext returns the wrapper, or null when there is no base
 * context and that context did not allow detached use.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class InjectingFragment extends Fragment implements ComponentHost {
    private volatile ComponentManager componentManager;
    private ContextWrapper wrappedContext;
    /**
     * Records whether the base context allows use after detach; while true, getContext returns the
     * wrapper even after the fragment loses its context.
     */
    private boolean contextWrapped;
    private final Object lock;
    private boolean injected;

    public InjectingFragment() {
        this.contextWrapped = false;
        this.lock = new Object();
        this.injected = false;
    }

    private final void ensureContextWrapper() {
        // The wrapper is built once. A later attach to a different activity is rejected in
        // onAttach(Activity) rather than rewrapped.
        if (this.wrappedContext == null) {
            final Context baseContext = super.getContext();
            this.wrappedContext = new ContextWrapperFactory(baseContext, this);
            this.contextWrapped = ContextChecks.allowsDetachedContext(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return ViewModelFactories.wrapFactory(this, super.getViewModelFactory());
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to an activity other than the one already wrapped.
        StateChecks.checkState(wrappedContext == null || ContextUtils.unwrapActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureContextWrapper();
        this.getComponentManager().ensureInjected();
        this.injectOnce();
    }

    @Override
    public final ComponentManager getComponentManager() {
        // The volatile read skips the lock once the manager is set, and the second check inside
        // the lock stops two threads from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectOnce() {
        // The flag makes later attaches skip this step.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            final HomeFragment homeFragment = (HomeFragment)this;
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureContextWrapper();
        this.getComponentManager().ensureInjected();
        this.injectOnce();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.contextWrapped) {
            return null;
        }
        this.ensureContextWrapper();
        return this.wrappedContext;
    }
}
