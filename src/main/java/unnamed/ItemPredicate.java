package unnamed;

// Whether an item is kept.
public interface ItemPredicate {
    boolean test(Object item);
}
