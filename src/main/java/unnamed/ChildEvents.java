package unnamed;

// Logged elements that sit inside another one (a preference row inside its screen).
public final class ChildEvents {
    private final EventTarget parent;
    private final int elementId;

    private ChildEvents(EventTarget parent, int elementId) {
        this.parent = parent;
        this.elementId = elementId;
    }

    public static ChildEvents create(EventTarget parent, int elementId) {
        return new ChildEvents(parent, elementId);
    }

    public EventTarget build() {
        return new EventTarget(elementId, parent.source, null, parent);
    }
}
