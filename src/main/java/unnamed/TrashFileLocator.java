package unnamed;

// SKELETON
public class TrashFileLocator {
}
