package unnamed;

// SKELETON
public class BatchJobTask {
}
