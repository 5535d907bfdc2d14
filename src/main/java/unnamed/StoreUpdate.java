package unnamed;

import java.util.function.Function;

/**
 * An update of a job's data store: kinds 0 and 2 replace the stored metadata (client snapshot,
 * trash cleanup) with the given one, kind 3 applies the given function to the stored value.
 */
public final class StoreUpdate implements DataList<Object, Object> {
    private final Object value;
    private final int kind;

    public StoreUpdate(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object apply(Object stored) {
        if (kind == 3) {
            return ((Function<Object, Object>) value).apply(stored);
        }
        return value;
    }
}
