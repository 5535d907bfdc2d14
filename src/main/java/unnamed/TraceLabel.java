package unnamed;

// Prefix put before the names of a performance trace's marks (e.g. "Warm_" for a warm start).
public final class TraceLabel {
    public final String prefix;

    public TraceLabel(String prefix) {
        this.prefix = prefix;
    }

    public String apply(String name) {
        return prefix + name;
    }

    @Override
    public String toString() {
        return prefix;
    }
}
