/*
 * Gives DeleteProgressDialogFragment a wrapped context and a lazily created component manager, and
 * injects it once on attach. Both attach paths, U(Activity) and d(Context), build the context
 * wrapper, call b().c() and run injectIfNeeded. v() and dV then hand out the wrapper, or an
 * inflater cloned over it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltDialogFragmentBase extends HostFragmentBase implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile and paired with componentLock so b() can create the manager once under
     * double-checked locking.
     */
    private volatile ComponentManager componentManager;
    /**
     * Holds the Futures.Y result for the base context. v() uses it to decide whether to return
     * null.
     */
    private boolean contextInitialized;
    private ContextWrapper contextWrapper;
    private final Object componentLock;
    private boolean injected;

    public HiltDialogFragmentBase() {
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    private final void ensureContextWrapper() {
        // The wrapper is built only once. Later calls keep the first wrapper even if the base
        // context changes.
        if (this.contextWrapper == null) {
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
        return ViewModelFactories.getFragmentFactory(this, super.J());
    }

    @Override
    public void U(Activity activity) {

        super.U(activity);

        // Fails on a reattach to a different activity. It passes when no wrapper exists yet, or
        // when ContextUtils.d of the wrapper is the new activity.
        CheckHelpers.bf(

                contextWrapper == null || ContextUtils.d(
                        contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();

        b().c();

        injectIfNeeded();
    }

    protected ComponentManager createComponentManager() {
        // Subclasses supply the manager; DeleteProgressDialogFragment returns a
        // ComponentManagerImpl.
        throw null;
    }

    @Override
    public final ComponentManager b() {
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
        // The flag is set before A(), so the component is fetched at most once even though both
        // attach paths call this method.
        if (!injected) {
            injected = true;
            A();

            DeleteProgressDialogFragment deleteProgressDialogFragment = (DeleteProgressDialogFragment) this;

        }
    }

    @Override
    public void d(Context context) {
        super.d(context);
        ensureContextWrapper();
        b().c();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater dV(Bundle bundle) {
        LayoutInflater inflater = super.dV(bundle);
        return inflater.cloneInContext(new ContextWrapperFactory(inflater, this));
    }

    @Override
    public Context v() {
        // Returns null only when the superclass has no context and contextInitialized is false.
        // Otherwise the wrapper is created if needed and returned.
        if (super.v() == null && !contextInitialized) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }
}
