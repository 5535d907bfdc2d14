/*
 * Builds the settings screen's component manager once, on first demand, and reports the activity's
 * creation and destruction to it after the platform's own handling. The injection callback is
 * registered in the constructor, so it is in place before the context becomes available.
 */
package unnamed;

import android.os.Bundle;

// Activity base that builds the screen's component once and injects it when the context is ready.
public abstract class InjectableSettingsActivity extends HostActivity implements ComponentHost {
    private volatile ComponentManager2 component;
    private final Object componentLock = new Object();
    public boolean injected;

    public InjectableSettingsActivity() {
        // ActivityCallback case 9 injects this screen.
        addContextAvailableListener(new ActivityCallback(this, 9));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }

    protected ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }

    /**
     * The volatile read lets callers skip the lock once the manager exists; the repeated null
     * check under componentLock means concurrent first callers still share one manager, and
     * createComponentManager is called at most once per instance.
     */
    public final ComponentManager2 getComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }
}
