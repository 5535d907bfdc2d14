package unnamed;

// CategoryClickedEvent.
public final class CategoryClickedEvent {
}
