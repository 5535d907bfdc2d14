package unnamed;

// Told the new state whenever it changes.
public interface ChangeObserver {
    void onChanged(Object state);
}
