package unnamed;

import android.app.Activity;

// Builds the activity graph (ActivityScope) of one activity below the user part of the graph.
public final class ActivityScopeBuilder {
    public final AppComponent component;
    public final UserComponent userComponent;
    private Activity activity;

    public ActivityScopeBuilder(AppComponent component, UserComponent userComponent) {
        this.component = component;
        this.userComponent = userComponent;
    }

    public ActivityScopeBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public ActivityScope build() {
        ComponentLifecycle.requireSet(activity, Activity.class);
        return new ActivityScope(component, userComponent, activity);
    }
}
