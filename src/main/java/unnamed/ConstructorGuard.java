package unnamed;

// SKELETON
public class ConstructorGuard {
}
