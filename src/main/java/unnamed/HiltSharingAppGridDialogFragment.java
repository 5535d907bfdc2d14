/*
 * Builds this share sheet's component lazily and hands out contexts wrapped with this fragment.
 * Either onAttach overload makes the context wrapper, validates the component manager and injects
 * once. The manager is created at most once, under a lock, by createComponentManager, which
 * subclasses supply. getContext and onGetLayoutInflater return wrapped contexts instead of the
 * plain ones.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

// The generated base of the share sheet: builds its component once and wraps its context.
public class HiltSharingAppGridDialogFragment extends HostFragmentBase implements ComponentHost
{
    private ContextWrapper componentContext;
    private boolean contextReady;
    /**
     * Volatile so the unlocked check in getComponentManager sees a manager fully built by another
     * thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;
    
    public HiltSharingAppGridDialogFragment() {
        this.contextReady = false;
        this.componentLock = new Object();
        this.injected = false;
    }
    
    private final void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = new ContextWrapperFactory(super.getContext(), this);
            // Read only when the fragment has no base context, such as after detach: it decides
            // whether getContext still returns the wrapper or null.
            this.contextReady = FragmentContextFlags.allowsDetachedContext(super.getContext());
        }
    }
    
    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }
    
    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.forFragment(this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The first attach passes because no wrapper exists yet; a later attach fails if its
        // activity differs from the one the existing wrapper was made from.
        StateChecks.checkState(componentContext == null || ContextUtils.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentContext();
        this.getComponentManager().validate();
        this.injectOnce();
    }
    
    public final ComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Checked again inside the lock so two threads racing past the first check still
                // build only one manager.
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
    
    protected ComponentManager createComponentManager() {
        throw null;
    }
    
    protected final void injectOnce() {
        // Later attach calls skip this, so the component is requested only the first time.
        if (!this.injected) {
            this.injected = true;
            this.generatedComponent();
            // Only confirms that this is the concrete dialog fragment.
            SharingAppGridDialogFragment dialogFragment = (SharingAppGridDialogFragment) this;
        }
    }
    
    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        this.ensureComponentContext();
        this.getComponentManager().validate();
        this.injectOnce();
    }
    
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        final LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(new ContextWrapperFactory(inflater, this));
    }
    
    @Override
    public Context getContext() {
        // Without a base context, a wrapper is only handed out when detached contexts are allowed.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }
}
