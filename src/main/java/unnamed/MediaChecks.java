package unnamed;

// SKELETON
public class MediaChecks {
}
