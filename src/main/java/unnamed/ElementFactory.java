package unnamed;

// What makes a visual element: its identifier, where its view comes from (a view adapter or a
// conversion), the registry it is logged to and its parent element (null for a root).
public final class ElementFactory {
    public final Object identifier;
    public final Object viewSource;
    public final Object registry;
    public final Object parent;

    public ElementFactory(Object identifier, Object viewSource, Object registry, Object parent) {
        if (identifier == null || viewSource == null) {
            throw new NullPointerException("identifier and view source are required");
        }
        this.identifier = identifier;
        this.viewSource = viewSource;
        this.registry = registry;
        this.parent = parent;
    }
}
