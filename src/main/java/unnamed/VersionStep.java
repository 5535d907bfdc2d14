package unnamed;

// SKELETON
public class VersionStep {
}
