package unnamed;

// SKELETON
public class OffloadCompletedEvent {
}
