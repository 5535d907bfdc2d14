// Stand-in for a Hilt entry point: the activity's event coordinator.
package unnamed;

public interface EventCoordinatorProvider {
    EventCoordinator eventCoordinator();
}
