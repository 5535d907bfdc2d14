package unnamed;

// SKELETON
public class DeleteFailedEvent {
}
