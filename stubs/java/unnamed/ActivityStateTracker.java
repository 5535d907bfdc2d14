// Stand-in for the framework's per-activity state tracker: follows the activity's lifecycle scope.
package unnamed;

public final class ActivityStateTracker {
    public final LifecycleRegistry lifecycle;

    public ActivityStateTracker(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
