package unnamed;

// SKELETON
public class AutoValue_JobId {
}
