package unnamed;

// SKELETON
public class OffloadRequestHandler {
}
