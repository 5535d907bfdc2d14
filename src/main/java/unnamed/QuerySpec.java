package unnamed;

// QuerySpec.
public final class QuerySpec {
}
