package unnamed;

// The order thumbnail requests are tried in: visible items first, then the rest.
public final class PriorityPolicy {
    public final boolean visibleFirst;

    public PriorityPolicy(boolean visibleFirst) {
        this.visibleFirst = visibleFirst;
    }

    public int priorityOf(boolean visible) {
        return visibleFirst && visible ? 0 : 1;
    }
}
