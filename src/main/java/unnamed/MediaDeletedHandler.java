package unnamed;

// SKELETON
public class MediaDeletedHandler {
}
