package unnamed;

// ClusterRequest.
public final class ClusterRequest {
}
