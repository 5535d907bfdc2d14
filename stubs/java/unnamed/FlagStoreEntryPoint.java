// Stand-in for a Hilt entry-point interface: the app's flag store, for the flag update receiver.
package unnamed;

public interface FlagStoreEntryPoint {
    FlagStore flagStore();
}
