package unnamed;

// A built media query.
public final class QuerySpec {
}
