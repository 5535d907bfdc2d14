package unnamed;

// SKELETON
public class FolderMapper {
}
