package unnamed;

/**
 * Actions report a numeric type; UpdateAction returns 2.
 */
public interface ActionTyped {
    // Implementers give one of the two names; each leads to the other.
    default int type() {
        return getType();
    }

    default int getType() {
        return type();
    }
}
