package unnamed;

// The request a feature component is made for: which cluster of media it works on.
public final class ClusterRequest {
}
