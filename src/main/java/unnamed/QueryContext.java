package unnamed;

// SKELETON
public class QueryContext {
}
