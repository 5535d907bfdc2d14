package unnamed;

// SortKey.
public final class SortKey {
}
