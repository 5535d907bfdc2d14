package unnamed;

// SKELETON
public class FolderLoader {
}
