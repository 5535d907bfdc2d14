package unnamed;

/**
 * Entry point that hands out the activity's result handle.
 */
public interface ResultHandleProvider {
    Object provide();
}
