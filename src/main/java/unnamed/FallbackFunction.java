package unnamed;

// SKELETON
public class FallbackFunction {
}
