package unnamed;

// SKELETON
public class CursorMapper {
}
