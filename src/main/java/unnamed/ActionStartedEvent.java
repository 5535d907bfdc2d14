package unnamed;

// SKELETON
public class ActionStartedEvent {
}
