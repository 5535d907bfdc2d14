package unnamed;

// SKELETON
public class DeleteConfirmedEvent {
}
