/*
 * Signal sent by VideoControlsLayout once its component is first injected.
 */
package unnamed;

public interface VideoControlsCallback {
  void onVideoControlsReady();
}
