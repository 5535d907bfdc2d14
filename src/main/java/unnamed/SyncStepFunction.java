package unnamed;

// SKELETON
public class SyncStepFunction {
}
