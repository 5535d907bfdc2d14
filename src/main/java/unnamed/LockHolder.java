package unnamed;

// The lock that a sorted list's state is read and written under.
public final class LockHolder {
    public final Object lock = new Object();
}
