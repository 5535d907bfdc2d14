// Stand-in for the framework's activity lifecycle owner: an activity that hands out the lifecycle its injected objects follow.
package unnamed;

public interface ActivityLifecycleOwner {
    LifecycleRegistry getActivityLifecycle();
}
