package unnamed;

// SKELETON
public class DeleteCancelledEvent {
}
