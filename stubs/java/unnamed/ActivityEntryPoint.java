// Stand-in for a Hilt entry point of the activity component: its state, handle and fragment lifecycles.
package unnamed;

public interface ActivityEntryPoint {
    Object activityState();

    Object activityHandle();

    java.util.Set fragmentLifecycles();
}
