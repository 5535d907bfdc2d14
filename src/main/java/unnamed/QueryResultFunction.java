package unnamed;

// SKELETON
public class QueryResultFunction {
}
