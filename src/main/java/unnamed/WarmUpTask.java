package unnamed;

// SKELETON
public class WarmUpTask {
}
