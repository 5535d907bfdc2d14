package unnamed;

/**
 * An object that provides access to a {@link ContainerHolder}.
 */
public interface PeerHolder {
  /**
   * Returns the peer holder.
   */
  ContainerHolder getPeer();
}
