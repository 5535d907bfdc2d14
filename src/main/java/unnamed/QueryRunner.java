package unnamed;

// SKELETON
public class QueryRunner {
}
