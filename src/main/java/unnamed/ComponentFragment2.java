/*
 * Gives a fragment a wrapped context and a lazily built component manager. Either attach callback,
 * U with an Activity or d with a Context, builds the ContextWrapperFactory once, calls c() on the
 * manager from b() and then runs injectOnce, in that order. v() hands out the wrapper instead of
 * the raw host context. Subclasses provide the manager through createComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ComponentFragment2 extends HostFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first check in b() sees a fully built manager created on another
     * thread.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean contextReady;
    private ContextWrapper contextWrapper;
    private boolean injected;

    public ComponentFragment2() {
        this.componentLock = new Object();
        this.injected = false;
        this.contextReady = false;
    }

    /**
     * Built once. contextReady keeps the result of Futures.Y from that moment, so v() can still return
     * the wrapper later.
     */
    private final void ensureContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ContextWrapperFactory(super.v(), this);
            this.contextReady = Futures.Y(super.v());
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
    public void U(Activity activity) {
        super.U(activity);
        // Passes on first attach, when no wrapper exists yet; a later attach must come from the
        // same activity the existing wrapper was built on.
        CheckHelpers.bf(this.contextWrapper == null || ContextUtils.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContext();
        b().c();
        injectOnce();
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public final ComponentManager b() {
        if (this.componentManager == null) {
            // Checked again under the lock so two racing threads create only one manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected final void injectOnce() {
        // Both attach paths call this; the flag turns every call after the first into a no-op.
        if (!this.injected) {
            this.injected = true;
            A();
            PeerDialogFragment fragment = (PeerDialogFragment) this;
        }
    }

    @Override
    public void d(Context context) {
        super.d(context);
        ensureContext();
        b().c();
        injectOnce();
    }

    @Override
    public LayoutInflater dV(Bundle bundle) {
        LayoutInflater inflater = super.dV(bundle);
        // Views inflated here see a ContextWrapperFactory around the inflater's own context.
        return inflater.cloneInContext(new ContextWrapperFactory(inflater, this));
    }

    @Override
    public Context v() {
        if (super.v() != null || this.contextReady) {
            ensureContext();
            return this.contextWrapper;
        }
        return null;
    }
}
