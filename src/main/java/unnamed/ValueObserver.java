package unnamed;

// Hears a keyed value when it is set.
public interface ValueObserver {
    void onValue(Object value);
}
