/*
 * Pairs a PeerSource with a count that starts at 1 and an optional callback.
 */
package unnamed;

final class PeerHolder2 {
  final PeerSource owner;
  public int count;
  public PeerCallback callback;

  public PeerHolder2(PeerSource owner) {
    this.owner = owner;
    count = 1;
  }
}
