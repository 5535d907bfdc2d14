package unnamed;

// SKELETON
public class SortFoldersModel {
}
