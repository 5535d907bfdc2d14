package unnamed;

// SharingDialogPeer.
public final class SharingDialogPeer {
}
