package unnamed;

/**
 * Compares two items that the equivalence has already matched.
 */
public interface ItemComparator2 {
    /** Returns false when the matched item has to be reported as changed. */
    boolean areEqual(Object item1, Object item2);
}
