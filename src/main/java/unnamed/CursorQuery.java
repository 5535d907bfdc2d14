package unnamed;

// CursorQuery.
public final class CursorQuery {
}
