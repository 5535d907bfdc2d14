package unnamed;

// SKELETON
public class ReconciliationCleaner {
}
