/*
 * Activity base that lazily creates one ComponentManager2 and exposes its generated component.
 * onCreate and onDestroy forward to it after calling super, and the default view-model factory is
 * wrapped.
 */
package unnamed;

import android.os.Bundle;

public class GeneratedComponentActivity extends HostActivity implements ComponentHost {
    /**
     * volatile so the double-checked read below sees a fully built manager.
     */
    private volatile ComponentManager2 componentManager;
    private final Object componentManagerLock;
    public boolean injected;

    public GeneratedComponentActivity() {
        componentManagerLock = new Object();
        injected = false;
        // The callback is registered at construction, before any lifecycle method runs.
        registerCallback(new ActivityCallback(this,5));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onCreateComponents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getComponentManager().onDestroyComponents();
    }

    @Override
    public final ComponentManager2 getComponentManager() {
        // Double-checked locking: the lock is taken only on first access, and the second check
        // stops two threads from both creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ComponentManager2 createComponentManager() {
        // As written this throws NullPointerException, so getComponentManager works only where a
        // subclass overrides it.
        throw null;
    }
}
