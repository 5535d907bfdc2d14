/*
 * Entry point through which ProgressDialogFragment.d obtains its MediaPeer.
 */
package unnamed;

public interface PeerFactory3 {
  MediaPeer createProgressPeer();
}
