package unnamed;

// A keyed store of observed values; the step is told about the store's observer on lookup.
public interface ObservedStore {
    ObservedValue lookup(String key, DbStep step);

    // The store's observer (an Observer).
    Object getObserver();

    // Installs the values that update deferred, if any.
    void applyPending();

    boolean hasPendingState();

    // Replaces the values and the observer; false when the change had to be parked as pending.
    boolean update(java.util.Map values, Observer observer);
}
