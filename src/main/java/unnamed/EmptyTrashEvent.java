package unnamed;

// SKELETON
public class EmptyTrashEvent {
}
