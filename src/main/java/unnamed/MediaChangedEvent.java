package unnamed;

// SKELETON
public class MediaChangedEvent {
}
