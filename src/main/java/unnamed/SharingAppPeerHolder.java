package unnamed;

/**
 * Gives access to the grid peer that sharing peers use.
 */
public interface SharingAppPeerHolder {
    SharingAppGridViewPeer getSharingGrid();
}
