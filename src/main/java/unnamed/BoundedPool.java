package unnamed;

// SKELETON
public class BoundedPool {
}
