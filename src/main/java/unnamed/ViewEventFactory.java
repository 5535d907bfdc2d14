package unnamed;

// Starts the logged element of a screen's view.
public final class ViewEventFactory {

    public ViewEventSource create(int elementId) {
        return new ViewEventSource(elementId);
    }
}
