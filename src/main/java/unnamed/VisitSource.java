package unnamed;

// A source whose payload is handed to visitors.
public final class VisitSource {
    public final Object payload;

    public VisitSource(Object payload) {
        this.payload = payload;
    }
}
