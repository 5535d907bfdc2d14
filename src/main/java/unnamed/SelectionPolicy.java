package unnamed;

// The selection policy in force: its state and whether selections are committed at all.
public final class SelectionPolicy {
    public final Object state;
    private final boolean active;

    public SelectionPolicy(Object state, boolean active) {
        this.state = state;
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }
}
