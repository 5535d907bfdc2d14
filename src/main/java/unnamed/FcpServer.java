package unnamed;

// SKELETON
public class FcpServer {
}
