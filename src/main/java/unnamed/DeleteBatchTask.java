package unnamed;

// SKELETON
public class DeleteBatchTask {
}
