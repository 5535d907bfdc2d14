package unnamed;

// FolderCreationFragmentPeer.
public final class FolderCreationFragmentPeer {
}
