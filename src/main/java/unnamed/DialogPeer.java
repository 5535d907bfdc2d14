package unnamed;

// DialogPeer.
public final class DialogPeer {
}
