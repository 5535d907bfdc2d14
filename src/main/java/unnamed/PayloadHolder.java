package unnamed;

// A result that carries one payload value.
public final class PayloadHolder {
    public final Object value;

    public PayloadHolder(Object value) {
        this.value = value;
    }
}
