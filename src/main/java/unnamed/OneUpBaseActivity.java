/*
 * Base activity that creates its component manager on first use and tells it when the activity is
 * created and destroyed. A subclass supplies the manager by overriding createComponentManager.
 */
package unnamed;

import android.os.Bundle;

public class OneUpBaseActivity extends HostActivity implements GeneratedComponentManagerHolder {
    private volatile ComponentManager2 componentManager;
    private final Object lock = new Object();
    public boolean injected = false;

    public OneUpBaseActivity() {
        // Registers an ActivityCallback (id 6) as part of construction.
        dp(new ActivityCallback(this, 6));
    }

    @Override
    public final Object A() {
        return b().generatedComponent();
    }

    @Override
    public final ComponentManager2 b() {
        // Double-checked locking: the volatile field plus the lock ensure createComponentManager
        // runs at most once even with concurrent first calls.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final ViewModelFactory J() {
        return Futures.W(this, super.J());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is notified only after the superclass finishes creation.
        this.b().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.b().onActivityDestroyed();
    }

    protected ComponentManager2 createComponentManager() {
        // The base version throws NullPointerException, so every subclass must override it.
        throw null;
    }
}
