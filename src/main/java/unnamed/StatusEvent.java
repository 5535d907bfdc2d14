package unnamed;

// SKELETON
public class StatusEvent {
}
