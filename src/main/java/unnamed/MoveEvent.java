package unnamed;

// SKELETON
public class MoveEvent {
}
