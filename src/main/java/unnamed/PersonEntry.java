package unnamed;

// PersonEntry.
public final class PersonEntry {
}
