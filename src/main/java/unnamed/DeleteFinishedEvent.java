package unnamed;

// SKELETON
public class DeleteFinishedEvent {
}
