package unnamed;

// A session-scoped value that its observers are told about when it changes.
public final class SessionState {
    public volatile Object state;

    public SessionState(Object initial) {
        this.state = initial;
    }

    // Sets the value; returns whether it changed, so the caller notifies observers only then.
    public synchronized boolean set(Object value) {
        if (java.util.Objects.equals(this.state, value)) {
            return false;
        }
        this.state = value;
        return true;
    }
}
