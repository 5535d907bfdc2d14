package unnamed;

// SKELETON
public class JobExecutor {
}
