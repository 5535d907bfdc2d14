package unnamed;

// The sort keys of the folder list.
public final class SortKey {
}
