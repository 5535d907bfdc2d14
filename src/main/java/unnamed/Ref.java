package unnamed;

// A cell holding one value, shared with code that clears a cache only if it still holds it.
public final class Ref {
    public volatile Object value;

    public Ref(Object value) {
        this.value = value;
    }
}
