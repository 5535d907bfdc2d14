package unnamed;

// TrashEntry.
public final class TrashEntry {
}
