package unnamed;

/**
 * Permission callback for the chosen folder's path: once access to the folder is granted, the
 * items with the given ids are moved there.
 */
public final class FolderPathResolver implements PermissionCallback {
    private final FolderCreationPeer peer;
    private final String folderPath;
    private final MediaIdList ids;

    public FolderPathResolver(FolderCreationPeer peer, String folderPath, MediaIdList ids) {
        this.peer = peer;
        this.folderPath = folderPath;
        this.ids = ids;
    }

    @Override
    public void onGranted(Object result) {
        peer.onPermissionGranted(folderPath, ids);
    }

    @Override
    public void onDenied() {
        peer.onPermissionDenied();
    }

    @Override
    public void onError(Throwable cause) {
        peer.onPermissionError(cause);
    }
}
