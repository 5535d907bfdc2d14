package unnamed;

// ListenerAdapter.
public final class ListenerAdapter {
}
