package unnamed;

// SKELETON
public class TrashHandler {
}
