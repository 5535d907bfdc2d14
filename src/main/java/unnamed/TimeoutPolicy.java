package unnamed;

// SKELETON
public class TimeoutPolicy {
}
