package unnamed;

// SKELETON
public class TaskListener {
}
