package unnamed;

// One value of an observed store, with the version it had when read.
public final class ObservedValue {
    public final Object value;
    public final long version;

    public ObservedValue(Object value, long version) {
        this.value = value;
        this.version = version;
    }
}
