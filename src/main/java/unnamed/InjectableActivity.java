/*
 * Activity base that builds one component manager on first use from the subclass factory and
 * forwards its own creation and destruction to it. The manager is built under a lock, so
 * concurrent callers get the same instance. A context-available listener is registered and the
 * injected flag starts false in the constructor.
 */
package unnamed;

import android.os.Bundle;

public class InjectableActivity extends HostActivity implements ComponentHost {
    /**
     * Volatile so a thread skipping the lock still sees a fully built manager once the field is
     * non-null.
     */
    private volatile ComponentManager2 component;
    private final Object componentLock;
    public boolean injected;

    public InjectableActivity() {
        this.componentLock = new Object();
        this.injected = false;
        this.addContextAvailableListener(new ActivityCallback(this, 3));
    }


    @Override
    public final Object generatedComponent() {
        return this.getComponent().generatedComponent();
    }

    @Override
    public final ViewModelFactory getViewModelFactory() {
        return Futures.W(this, super.getViewModelFactory());
    }

    @Override
    protected void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // Placed after super.onCreate, so the manager is notified only once the base activity has
        // finished its own creation.
        this.getComponent().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getComponent().onActivityDestroyed();
    }

    // Subclasses supply the component manager.
    protected ComponentManager2 createComponentManager() {
        // Throwing null raises a NullPointerException, so a subclass that does not override this
        // fails on the first getComponent call.
        throw null;
    }

    @Override
    public final ComponentManager2 getComponent() {
        // Lazily created once, guarded by double-checked locking.
        if (this.component == null) {
            synchronized (this.componentLock) {
                if (this.component == null) {
                    this.component = this.createComponentManager();
                }
            }
        }
        return this.component;
    }

}
