// Stand-in for a Hilt entry point: the activity's services.
package unnamed;

public interface ActivityServicesProvider {
    Object activityServices();
}
