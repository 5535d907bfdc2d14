package unnamed;

// SKELETON
public class OneUpHandler {
}
