package unnamed;

import android.app.Activity;
import android.app.Application;

// An activity's component manager: on the first context it builds the activity's graph from the
// application's root graph (the user part, the activity scope and the activity injector), once,
// and keeps it for the activity's life.
public final class ComponentManager2 {
    private final Activity activity;
    private final Object lock = new Object();
    private volatile ActivityInjector component;

    public ComponentManager2(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        ActivityInjector result = component;
        if (result == null) {
            synchronized (lock) {
                result = component;
                if (result == null) {
                    result = createComponent();
                    component = result;
                }
            }
        }
        return result;
    }

    private ActivityInjector createComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof ComponentHost)) {
            throw new IllegalStateException("Injected activities must be attached to the app's Application class. Found: "
                    + (application == null ? null : application.getClass()));
        }
        AppComponent root = (AppComponent) ((ComponentHost) application).generatedComponent();
        UserComponent user = root.userComponent();
        ActivityScope scope = user.createViewHolder().activity(activity).build();
        // The activity graph's eager entry: the force-kill watch on the activity's lifecycle.
        scope.status();
        return new ActivityInjector(root, user, scope, new ActivityPeerHolder(activity));
    }

    // Injection at the first context: the graph is built before onCreate goes on.
    public void start() {
        generatedComponent();
    }

    public void onActivityCreated() {
        generatedComponent();
    }

    public void onCreateComponents() {
        onActivityCreated();
    }

    public void create() {
        onActivityCreated();
    }

    // A finishing activity lets its graph go; a recreated one builds a new one.
    public void onActivityDestroyed() {
        synchronized (lock) {
            if (activity.isFinishing()) {
                component = null;
            }
        }
    }

    public void onDestroyComponents() {
        onActivityDestroyed();
    }

    public void destroy() {
        onActivityDestroyed();
    }

    // The activity's peer, as the activity gives it.
    static final class ActivityPeerHolder implements BindableView {
        private final Activity activity;

        ActivityPeerHolder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public Object peer() {
            if (!(activity instanceof BindableView)) {
                throw new IllegalStateException("Activity must have a peer " + activity);
            }
            return ((BindableView) activity).peer();
        }
    }
}
