// Stand-in for androidx SavedStateRegistryController's factory: makes the controller of an owner.
package unnamed;

public final class SavedStateRegistryControllerFactory {
    private SavedStateRegistryControllerFactory() {
    }

    public static SavedStateRegistryController k(SavedStateRegistryOwner owner) {
        return new SavedStateRegistryController(owner);
    }
}
