package unnamed;

// PendingQuery.
public final class PendingQuery {
}
