package unnamed;

// SKELETON
public class JobSpec {
}
