package unnamed;

// SKELETON
public class BatchDataSource {
}
