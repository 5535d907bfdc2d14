package unnamed;

// SKELETON
public class ResultFunction {
}
