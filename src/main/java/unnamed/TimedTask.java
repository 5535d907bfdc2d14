package unnamed;

// SKELETON
public class TimedTask {
}
