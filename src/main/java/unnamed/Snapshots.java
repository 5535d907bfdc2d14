package unnamed;

// SKELETON
public class Snapshots {
}
