package unnamed;

// SKELETON
public class FcpRequest {
}
