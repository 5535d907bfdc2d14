package unnamed;

// SKELETON
public class CombinedJobFunction {
}
