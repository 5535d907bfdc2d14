package unnamed;

/**
 * Contract pairing setListener, which takes a change listener, with clear.
 */
public interface Listener {
    void setListener(Runnable listener);

    void clear();
}
