package unnamed;

// Adapts a listener to a future transform.
public final class ListenerAdapter {
}
