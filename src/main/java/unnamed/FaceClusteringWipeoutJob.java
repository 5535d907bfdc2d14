package unnamed;

// SKELETON
public class FaceClusteringWipeoutJob {
}
