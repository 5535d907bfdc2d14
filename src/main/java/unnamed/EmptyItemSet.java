package unnamed;

// The shared empty ItemSet.
public final class EmptyItemSet {
    public static final ItemSet INSTANCE = ItemSet.a;

    private EmptyItemSet() {
    }
}
