// Stand-in for androidx SavedStateRegistryController: the registry of one owner, attached once.
package unnamed;

public class SavedStateRegistryController {
    public final SavedStateRegistryOwner owner;
    public final SavedStateRegistry a = new SavedStateRegistry();
    private boolean attached;

    public SavedStateRegistryController(SavedStateRegistryOwner owner) {
        this.owner = owner;
    }

    // Attaches the registry to its owner; a second attach is a bug.
    public void e() {
        if (attached) {
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        attached = true;
    }
}
