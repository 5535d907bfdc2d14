/*
 * Gives callers a OneUpFragmentPeer through getFragmentPeer.
 */
package unnamed;

public interface OneUpPeerProvider2 {
    OneUpFragmentPeer getFragmentPeer();
}
