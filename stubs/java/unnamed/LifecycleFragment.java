// Stand-in for the framework's lifecycle fragment: a fragment that hands out the lifecycle its injected objects follow.
package unnamed;

public interface LifecycleFragment {
    LifecycleRegistry lifecycle();
}
