package unnamed;

// Copies of iterables as lists.
public class ListCopies {
    // An unmodifiable copy of the elements, in order.
    public static java.util.List copyOf(Iterable elements) {
        java.util.List copy = new java.util.ArrayList();
        for (Object element : elements) {
            copy.add(element);
        }
        return java.util.Collections.unmodifiableList(copy);
    }
}
