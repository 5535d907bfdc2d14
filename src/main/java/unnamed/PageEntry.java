package unnamed;

// PageEntry.
public final class PageEntry {
}
