package unnamed;

import android.app.Activity;

// The graph below one activity graph: it shares the app, account, session and activity parts of
// the graph above it.
public final class ChildComponent implements ResourceRouterProvider, ComponentMarker {
    public final AppComponent component;
    public final ApplicationComponent applicationComponent;
    public final SessionComponent sessionComponent;
    public final ActivityComponent activityComponent;

    public ChildComponent(AppComponent component, ApplicationComponent applicationComponent,
                          SessionComponent sessionComponent, ActivityComponent activityComponent) {
        this.component = component;
        this.applicationComponent = applicationComponent;
        this.sessionComponent = sessionComponent;
        this.activityComponent = activityComponent;
    }

    public Activity activity() {
        return activityComponent.activity;
    }

    @Override
    public ResourceRouter resourceRouter() {
        return activityComponent.resourceRouter();
    }
}
