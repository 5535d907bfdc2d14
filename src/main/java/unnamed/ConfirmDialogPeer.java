package unnamed;

// ConfirmDialogPeer.
public final class ConfirmDialogPeer {
}
