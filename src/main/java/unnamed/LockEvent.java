package unnamed;

// SKELETON
public class LockEvent {
}
