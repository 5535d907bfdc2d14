package unnamed;

// Holds the shared HolderValue, created when this class is first read.
public final class InstanceHolder {
    public static final HolderValue instance = new HolderValue();

    private InstanceHolder() {
    }
}
