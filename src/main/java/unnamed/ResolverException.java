package unnamed;

// SKELETON
public class ResolverException {
}
