package unnamed;

import java.util.Set;
import java.util.function.Consumer;

// Collects values into a set as they are seen.
public final class TrackingHolder implements Consumer {
    public final Object values;
    private final int kind;

    public TrackingHolder(Set values, int kind) {
        this.values = values;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((Set) this.values).add(value);
    }
}
