package unnamed;

// FolderPickerPeer.
public final class FolderPickerPeer {
}
