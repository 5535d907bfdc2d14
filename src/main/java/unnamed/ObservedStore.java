package unnamed;

// A keyed store of observed values; the step is told about the store's observer on lookup.
public interface ObservedStore {
    ObservedValue lookup(String key, DbStep step);

    // The store's observer (an Observer).
    Object getObserver();

    // Installs the values that update deferred, if any.
    void applyPending();

    boolean hasPendingState();
}
