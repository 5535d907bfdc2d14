package unnamed;

// SKELETON
public class JobTiming {
}
