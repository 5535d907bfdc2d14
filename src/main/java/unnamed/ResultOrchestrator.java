package unnamed;

// SKELETON
public class ResultOrchestrator {
}
