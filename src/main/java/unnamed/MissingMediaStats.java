package unnamed;

// MissingMediaStats.
public final class MissingMediaStats {
}
