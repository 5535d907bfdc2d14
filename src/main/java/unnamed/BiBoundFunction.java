package unnamed;

// SKELETON
public class BiBoundFunction {
}
