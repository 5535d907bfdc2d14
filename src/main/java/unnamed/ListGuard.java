package unnamed;

// The lock that guards a list state's fields.
public final class ListGuard {
    public final Object lock = new Object();
}
