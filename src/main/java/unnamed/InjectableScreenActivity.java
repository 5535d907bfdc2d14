/*
 * Gives an activity one component manager, built on first demand and shared by every later call,
 * and tells that manager about the activity's creation and destruction after the platform's own
 * handling of each. The constructor registers the injection callback before any lifecycle call can
 * arrive.
 */
package unnamed;

import android.os.Bundle;

// Activity base that builds the screen's component once and injects it when the context is ready.
public abstract class InjectableScreenActivity extends HostActivity implements ComponentHost {
    private volatile ComponentManager2 component;
    private final Object componentLock = new Object();
    public boolean injected;

    // kind: the ActivityCallback case that injects the screen.
    protected InjectableScreenActivity(int kind) {
        addContextAvailableListener(new ActivityCallback(this, kind));
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponent().onActivityCreated();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getComponent().onActivityDestroyed();
    }

    protected ComponentManager2 createComponentManager() {
        return new ComponentManager2(this);
    }

    /**
     * Double-checked locking: the volatile field lets later callers skip the lock, and the second
     * null check under componentLock keeps two racing first callers from building two managers, so
     * createComponentManager runs at most once per activity.
     */
    public final ComponentManager2 getComponent() {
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
