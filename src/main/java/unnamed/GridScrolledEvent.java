package unnamed;

// Sent up from a photo grid when the user scrolls it (hosts show the fast-scroll handle).
public final class GridScrolledEvent implements UiEvent {
    public static final GridScrolledEvent INSTANCE = new GridScrolledEvent();

    public GridScrolledEvent() {
    }
}
