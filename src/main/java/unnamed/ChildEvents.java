package unnamed;

// SKELETON
public class ChildEvents {
}
