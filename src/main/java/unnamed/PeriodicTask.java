package unnamed;

// SKELETON
public class PeriodicTask {
}
