// Stand-in for androidx SavedStateRegistryController's factory: makes the controller of an owner.
package unnamed;

public final class afp {
    private afp() {
    }

    public static buc k(bkp owner) {
        return new buc(owner);
    }
}
