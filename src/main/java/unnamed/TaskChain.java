package unnamed;

// SKELETON
public class TaskChain {
}
