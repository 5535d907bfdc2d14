/*
 * Entry point that HomeFragment looks up on attach to obtain its peer.
 */
package unnamed;

public interface HomePeerProvider
{
    HomeFragmentPeer getPeer();
}
