package unnamed;

// SKELETON
public class JobName {
}
