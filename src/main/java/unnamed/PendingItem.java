package unnamed;

// An entry waiting in a bounded queue; counted tells whether it was counted as active when queued.
public final class PendingItem {
    public final Object value;
    public final boolean counted;

    public PendingItem(Object value, boolean counted) {
        this.value = value;
        this.counted = counted;
    }
}
