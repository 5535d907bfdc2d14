package unnamed;

// SKELETON
public class DeleteStartedEvent {
}
