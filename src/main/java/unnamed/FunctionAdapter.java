package unnamed;

// SKELETON
public class FunctionAdapter {
}
