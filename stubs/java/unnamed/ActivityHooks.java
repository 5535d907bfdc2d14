// Stand-in for the framework's activity hooks: a helper bound to one activity and kept in that activity's registry.
package unnamed;

import android.app.Activity;

public abstract class ActivityHooks {
    public final Owner owner;

    protected ActivityHooks(Activity activity) {
        this.owner = new Owner(activity);
    }

    // The activity the hooks belong to.
    public static final class Owner {
        public final Activity activity;

        Owner(Activity activity) {
            this.activity = activity;
        }

        // The activity's helpers, the same registry that ComponentHost.getComponentRegistry reads.
        public HookRegistry getRegistry() {
            return new HookRegistry(ComponentHost.Registry.of(activity));
        }
    }

    public static final class HookRegistry {
        private final ComponentHost.Registry registry;

        HookRegistry(ComponentHost.Registry registry) {
            this.registry = registry;
        }

        // Keeps the hooks under their own class, so one of each kind lives per activity.
        @SuppressWarnings("unchecked")
        public void register(ActivityHooks hooks) {
            registry.put((Class<ActivityHooks>) hooks.getClass(), hooks);
        }
    }
}
