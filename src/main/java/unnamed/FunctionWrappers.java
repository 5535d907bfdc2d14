package unnamed;

// SKELETON
public class FunctionWrappers {
}
