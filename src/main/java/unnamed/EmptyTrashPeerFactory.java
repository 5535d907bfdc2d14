/*
 * Entry point the dialog fragment uses on first attach to create its peer.
 */
package unnamed;

public interface EmptyTrashPeerFactory {
    public abstract EmptyTrashDialogListener createEmptyTrashPeer();
}
