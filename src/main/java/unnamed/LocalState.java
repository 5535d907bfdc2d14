package unnamed;

// The policy state in which selections are resolved locally, one key at a time.
public final class LocalState {
}
