package unnamed;

// SKELETON
public class TrashItemEvent {
}
