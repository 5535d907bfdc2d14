package unnamed;

// SKELETON
public class ContentQueryFunction {
}
