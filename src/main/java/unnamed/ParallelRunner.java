package unnamed;

// SKELETON
public class ParallelRunner {
}
