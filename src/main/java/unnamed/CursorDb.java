package unnamed;

// SKELETON
public class CursorDb {
}
