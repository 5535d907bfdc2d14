/*
 * Activity base that builds one component manager on first use and runs its create and destroy
 * steps after the superclass onCreate and onDestroy. Subclasses must override
 * createComponentManager, since the base version throws. The default view-model factory is wrapped
 * with this activity as context.
 */
package unnamed;

import android.os.Bundle;

public class ComponentActivity extends HostActivity implements GeneratedComponentManagerHolder {
    private volatile ComponentManager2 componentManager;
    private final Object componentLock;
    public boolean injected;

    public ComponentActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor, so the callback is in place before any context becomes
        // available.
        this.addOnContextAvailableListener(new ActivityCallback(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapWithContext(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.componentManager().create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.componentManager().destroy();
    }

    @Override
    public final ComponentManager2 componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check under the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected ComponentManager2 createComponentManager() {
        throw null;
    }
}
