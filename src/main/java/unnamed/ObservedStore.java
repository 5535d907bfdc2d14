package unnamed;

// A keyed store of observed values; the step is told about the store's observer on lookup.
public interface ObservedStore {
    ObservedValue lookup(String key, DbStep step);
}
