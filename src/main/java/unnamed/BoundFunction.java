package unnamed;

// SKELETON
public class BoundFunction {
}
