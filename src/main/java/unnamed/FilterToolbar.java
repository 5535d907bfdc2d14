package unnamed;

// FilterToolbar.
public final class FilterToolbar {
}
