// Stand-in for a Hilt entry-point interface: the activity component's flag store.
package unnamed;

public interface ActivityFlagStoreProvider {
    Object flagStore();
}
