package unnamed;

// SKELETON
public class ScheduledTask {
}
