package unnamed;

// SKELETON
public class QueryArgs {
}
