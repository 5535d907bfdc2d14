// Stand-in for the framework's activity lifecycle delegate: the lifecycle that injected objects of an activity follow.
package unnamed;

public final class LifecycleDelegate {
    public final LifecycleRegistry lifecycle;

    public LifecycleDelegate(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }
}
