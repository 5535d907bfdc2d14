package unnamed;

// MapSnapshot.
public final class MapSnapshot {
}
