package unnamed;

// SKELETON
public class StableIdFunction {
}
