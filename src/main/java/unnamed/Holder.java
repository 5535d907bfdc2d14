package unnamed;

// A mutable slot for one value; cleared by setting it to null.
public final class Holder {
    public Object value;

    public Holder(Object value) {
        this.value = value;
    }
}
