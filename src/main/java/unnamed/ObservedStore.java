package unnamed;

import java.util.Map;

// A keyed store of observed values; the step is told about the store's observer on lookup.
public interface ObservedStore {
    ObservedValue lookup(String key, DbStep step);

    Observer getObserver();

    // Installs the values that update deferred, if any.
    void applyPending();

    boolean hasPendingState();

    // Replaces the values and the observer; false if the store defers them (see applyPending).
    boolean update(Map values, Observer observer);
}
