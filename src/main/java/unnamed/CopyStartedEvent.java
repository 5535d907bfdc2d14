package unnamed;

// SKELETON
public class CopyStartedEvent {
}
