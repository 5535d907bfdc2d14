package unnamed;

// SKELETON
public class TaskHolder {
}
