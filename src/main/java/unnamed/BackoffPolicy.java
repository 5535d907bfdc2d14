package unnamed;

// SKELETON
public class BackoffPolicy {
}
