package unnamed;

// SKELETON
public class ClusteringStep {
}
