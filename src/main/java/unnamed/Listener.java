package unnamed;

/**
 * Contract pairing setListener, which takes a ChangeListener, with clear.
 */
public interface Listener {
    void setListener(ChangeListener listener);

    void clear();
}
