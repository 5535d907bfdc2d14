package unnamed;

// SKELETON
public class CursorFunction {
}
