// Stand-in for a Hilt entry point of the activity component: its state, handle and fragment lifecycles.
package unnamed;

public interface ActivityEntryPoint {
    // Typed by the caller (the activity state type of the component).
    <T> T activityState();

    Object activityHandle();

    java.util.Set fragmentLifecycles();
}
