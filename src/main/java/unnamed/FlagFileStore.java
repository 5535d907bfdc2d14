package unnamed;

// SKELETON
public class FlagFileStore {
}
