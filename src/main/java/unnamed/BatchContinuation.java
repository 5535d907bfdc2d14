package unnamed;

// SKELETON
public class BatchContinuation {
}
