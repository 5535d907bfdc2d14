package unnamed;

// SKELETON
public class HolderStable {
}
