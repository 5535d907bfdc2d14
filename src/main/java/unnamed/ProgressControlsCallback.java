/*
 * Signal sent by ProgressControlsLayout once its component is first injected.
 */
package unnamed;

public interface ProgressControlsCallback {
  void onProgressControlsReady();
}
