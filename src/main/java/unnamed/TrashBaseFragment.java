/*
 * Abstract fragment base that wraps the host context once, lazily creates a single component
 * manager, and injects itself once. The Activity and Context overrides follow the same order:
 * build the wrapper if absent, call the manager's c(), then injectOnce, whose flag turns later
 * calls into no-ops. A() delegates to that same manager, and J() wraps the superclass's factory
 * through ViewModelFactories.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

abstract class TrashBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so the unlocked first null test in b() sees a manager fully published by the locked
     * creation; the second test inside the lock stops two racing threads from each creating their
     * own.
     */
    private volatile ComponentManager componentManager;
    private ContextWrapper contextWrapper;
    private boolean contextInitialized;
    private final Object componentLock;
    private boolean injected;

    public TrashBaseFragment() {
        super();
        this.contextInitialized = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    private final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context baseContext = super.v();
            ContextWrapperFactory wrapper = new ContextWrapperFactory(baseContext, this);
            this.contextWrapper = wrapper;
            this.contextInitialized = HiltStatics.D(super.v());
        }

    }

    @Override
    public final Object A() {
        return this.b().A();
    }

    @Override
    public final ViewModelFactory J() {
        return ViewModelFactories.v(this, super.J());
    }

    @Override
    public void U(Activity activity) {
        super.U(activity);
        boolean firstAttach;
        if (this.contextWrapper == null) {
            firstAttach = true;
        } else {
            firstAttach = false;
        }

        // Passes on the first call, when no wrapper exists yet, or when ContextUtils.d of the
        // existing wrapper is this same activity; a different activity gives HiltStatics.y a false
        // condition with the retained-fragment message.
        HiltStatics.y(firstAttach || ContextUtils.d(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.b().c();
        this.injectOnce();
    }

    protected final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            this.A();
            TrashFragment fragment = (TrashFragment) this;
        }
    }

    @Override
    public void d(Context context) {
        super.d(context);
        this.initContextWrapper();
        this.b().c();
        this.injectOnce();
    }

    @Override
    public final ComponentManager b() {
        if (this.componentManager == null) {
            Object lock = this.componentLock;
            synchronized (lock) {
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

    @Override
    public Context v() {
        // Returns null only while the superclass result is null and no context state was recorded;
        // otherwise the wrapper is built on demand and returned in place of the raw context.
        if (super.v() == null && !this.contextInitialized) {
            return null;
        } else {
            this.initContextWrapper();
            return this.contextWrapper;
        }
    }
}
