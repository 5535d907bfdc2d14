package unnamed;

// SKELETON
public class JobHandler {
}
