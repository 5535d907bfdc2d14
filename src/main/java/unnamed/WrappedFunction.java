package unnamed;

// SKELETON
public class WrappedFunction {
}
