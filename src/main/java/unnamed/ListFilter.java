package unnamed;

// A test that picks the items of a list to keep.
public interface ListFilter {
    boolean matches(Object item);
}
