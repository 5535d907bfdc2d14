package unnamed;

// SKELETON
public class QueryResultHandler {
}
