package unnamed;

// SKELETON
public class FcpTaskFactory {
}
