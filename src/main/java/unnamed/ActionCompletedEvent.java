package unnamed;

// SKELETON
public class ActionCompletedEvent {
}
