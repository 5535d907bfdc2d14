// Stand-in for a Hilt entry point: the reference to the activity.
package unnamed;

public interface ActivityReferenceProvider {
    Object activityReference();
}
