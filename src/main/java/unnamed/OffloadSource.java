package unnamed;

// SKELETON
public class OffloadSource {
}
