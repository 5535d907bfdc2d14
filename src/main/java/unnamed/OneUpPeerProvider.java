/*
 * Supplies the ExternalOneUpActivityPeer for whoever holds this provider.
 */
package unnamed;

public interface OneUpPeerProvider {
    ExternalOneUpActivityPeer getPeer();
}
