package unnamed;

import android.app.Activity;

// An activity's own bindings for the activity-level branch of SwitchingProvider: the activity, the
// root graph, its UI controller (the activity's futures host) and its lifecycle bridge.
public final class ActivityModule {
    public final AppComponent appComponent;
    public final Object rawActivity;
    public final ExecutorScope uiControllerProvider;
    public final ExecutorScope lifecycleBridgeProvider;

    public ActivityModule(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.rawActivity = activity;
        this.uiControllerProvider = CachingProviders.cached(new SwitchingProvider(appComponent, this, 3, 1, null));
        this.lifecycleBridgeProvider = CachingProviders.cached(new SwitchingProvider(appComponent, this, 4, 1, null));
    }

    public Activity activity() {
        if (rawActivity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return (Activity) rawActivity;
    }
}
