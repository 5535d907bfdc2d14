/*
 * Fragment base that wraps its context and performs component injection on attach. Both onAttach
 * overloads build the context wrapper, then inject through the component manager, then call
 * injectOnce; getContext hands out the wrapper rather than the base context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class InjectableFragment6 extends Fragment implements ComponentHost {
    private volatile ComponentManager componentManager;
    /**
     * Lock for the double-checked creation in getComponentManager; the volatile field lets a
     * manager published under the lock be seen by other threads.
     */
    private final Object componentLock;
    private ContextWrapper contextWrapper;
    private boolean disableGetContext;
    private boolean injected;

    public InjectableFragment6() {
        disableGetContext = false;
        componentLock = new Object();
        injected = false;
    }

    private void initContext() {
        if(this.contextWrapper == null) {
            this.contextWrapper = new ContextWrapperFactory(super.getContext(), this);
            // Recorded once alongside the wrapper and read by getContext.
            this.disableGetContext = CommonUtils.isFrameworkContext(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return ViewModelFactories.wrap(this, super.getViewModelFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameContext = true;
        // A wrapper from an earlier attach must unwrap to this same activity; a different one
        // fails the state check below.
        if(this.contextWrapper != null && ContextUtils.unwrap(this.contextWrapper) != activity) {
            sameContext = false;
        }

        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        this.getComponentManager().inject();
        injectOnce();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager getComponentManager() {
        if(this.componentManager == null) {
            synchronized (this.componentLock) {
                if(this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    @Override
    public Context getContext() {
        // When the base context is null and disableGetContext is false this returns null without
        // building a wrapper.
        if(super.getContext() == null && !this.disableGetContext) {
            return null;
        }

        initContext();
        return this.contextWrapper;
    }

    protected final void injectOnce() {
        // The flag limits this body to the first call, even though both onAttach paths reach it.
        if(!this.injected) {
            this.injected = true;
            this.generatedComponent();
            GridFragment fragment = (GridFragment) this;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.initContext();
        this.getComponentManager().inject();
        this.injectOnce();
    }
}
