package unnamed;

// SKELETON
public class MediaDeletedEvent {
}
