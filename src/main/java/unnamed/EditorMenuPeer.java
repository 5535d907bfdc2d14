package unnamed;

// EditorMenuPeer.
public final class EditorMenuPeer {
}
