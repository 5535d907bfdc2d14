package unnamed;

// SKELETON
public class BatchStep {
}
