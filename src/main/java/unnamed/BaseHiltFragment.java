/*
 * Base fragment that wraps its host context, lazily builds a component manager and injects itself
 * once when attached. Both onAttach overloads run the same steps in order: build the context
 * wrapper, attach the component manager, then run injection. The Activity overload first checks
 * that any earlier wrapper belongs to the same activity. getHostContext and onGetLayoutInflater
 * hand out wrapped contexts, so callers and inflated views see this fragment's context. Subclasses
 * supply the manager by overriding createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class BaseHiltFragment extends HostFragmentBase implements ComponentHost {
    /**
     * Monitor for the double-checked creation in getComponentManager.
     */
    private final Object componentLock = new Object();
    /**
     * Volatile so that a manager published by one thread is fully visible to threads that read it
     * outside the lock.
     */
    private volatile ComponentManager componentManager;
    /**
     * Holds the result of CommonUtils.keepsContextWhenDetached for the host context; when true,
     * getHostContext keeps returning the wrapper even after super's host context becomes null.
     */
    private boolean contextFromHost = false;
    private ContextWrapper contextWrapper;
    private boolean injected = false;

    public BaseHiltFragment() {
    }

    /**
     * Builds the wrapper only on the first call; later calls keep the first wrapper and flag, so
     * both stay tied to the host context seen at that point.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new ContextWrapperFactory(super.getHostContext(), this);
            contextFromHost = CommonUtils.keepsContextWhenDetached(super.getHostContext());
        }
    }

    @Override // ComponentProvider
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper currentWrapper = this.contextWrapper;
        // A first attach, with no wrapper yet, always passes; a later attach passes only if the
        // existing wrapper resolves to the same activity, because the wrapper is never rebuilt.
        boolean sameActivity = currentWrapper == null || ContextUtils.findActivity(currentWrapper) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        getComponentManager().attach();
        injectIfNeeded();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager getComponentManager() {
        // Double-checked: the unlocked read skips the lock once the manager exists, and the second
        // read inside the lock stops two threads from both calling createComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected final void injectIfNeeded() {
        if (!injected) {
            // The flag is set before generatedComponent runs, so a repeated or reentrant call does
            // not inject a second time.
            injected = true;
            generatedComponent();
            PermissionDialogFragment permissionDialogFragment = (PermissionDialogFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        getComponentManager().attach();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a ContextWrapperFactory so that views it inflates get a
        // context bound to this fragment.
        return inflater.cloneInContext(new ContextWrapperFactory(inflater, this));
    }

    @Override
    public Context getHostContext() {
        // Returns null only when there is no host context and that context was not flagged as kept
        // when detached; otherwise it returns the cached wrapper, creating it here if needed.
        if (super.getHostContext() == null && !contextFromHost) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }
}
