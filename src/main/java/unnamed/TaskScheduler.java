package unnamed;

// SKELETON
public class TaskScheduler {
}
