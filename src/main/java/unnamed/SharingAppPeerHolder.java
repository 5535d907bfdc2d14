package unnamed;

/**
 * Gives access to the FileLocator that sharing peers use.
 */
public interface SharingAppPeerHolder {
    FileLocator getSharingGrid();
}
