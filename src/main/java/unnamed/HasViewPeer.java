/*
 * Lets an implementer hand out the OneUpPeerState it holds.
 */
package unnamed;

public interface HasViewPeer {
	OneUpPeerState getViewPeer();
}
