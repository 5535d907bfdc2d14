/*
 * Fragment base that supplies a wrapped context, a component manager built once on demand and a
 * one-time injection step, which runs from both attach callbacks, U and d. Subclasses must
 * override createComponentManager, because the version here throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragmentBase extends HostFragmentBase implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    private boolean contextInitialized = false;
    private volatile ComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public InjectableFragmentBase() {
    }

    private final void initContext() {
        // Builds the wrapper only once; contextInitialized keeps the result of Futures.Y for the
        // context at that moment.
        if (contextWrapper == null) {
            Context context = super.v();
            contextWrapper = new ContextWrapperFactory(context, this);
            contextInitialized = Futures.Y(super.v());
        }
    }

    @Override
    public final Object A() {
        return b().A();
    }

    @Override
    public final ViewModelFactory J() {
        return ViewModelFactories.t(this, super.J());
    }

    @Override
    public void U(Activity hostActivity) {
        super.U(hostActivity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean flag = false;
        // Passes when nothing is wrapped yet or when the wrapper's context, as resolved by
        // ContextUtils.d, is this same activity; reattaching to a different activity fails the
        // check.
        if (contextWrapper == null || ContextUtils.d(contextWrapper) == hostActivity) {
            flag = true;
        }
        CheckHelpers.bf(flag, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        b().c();
        injectIfNecessary();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager b() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field and componentLock make every thread see
            // one manager, created by a single createComponentManager call.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectIfNecessary() {
        if (!this.injected) {
            // Set before A() so that the second attach callback does not repeat the step.
            this.injected = true;
            A();
            // Only checks that this is the expected fragment type.
            FinishingDialogFragment fragment = (FinishingDialogFragment) this;
        }
    }

    @Override
    public void d(Context context) {
        super.d(context);
        initContext();
        b().c();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater dV(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.dV(bundle);
        return onGetLayoutInflater.cloneInContext(new ContextWrapperFactory(onGetLayoutInflater, this));
    }

    @Override
    public Context v() {
        // Returns null only when the superclass has no context and none was recorded by
        // initContext; otherwise it returns the wrapper, creating it if needed.
        if (super.v() == null && !this.contextInitialized) {
            return null;
        }
        initContext();
        return this.contextWrapper;
    }
}
