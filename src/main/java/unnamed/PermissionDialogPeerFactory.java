package unnamed;

public interface PermissionDialogPeerFactory {
    PermissionDialogPeer getPeer();
}
