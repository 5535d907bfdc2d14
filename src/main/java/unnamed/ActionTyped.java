package unnamed;

/**
 * Actions report a numeric type; UpdateAction returns 2.
 */
public interface ActionTyped {
    int type();
}
