package unnamed;

// SKELETON
public class OneUpEventListener {
}
