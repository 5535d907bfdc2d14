package unnamed;

// FolderInfo.
public final class FolderInfo {
}
