package unnamed;

// SKELETON
public class EditCancelledEvent {
}
