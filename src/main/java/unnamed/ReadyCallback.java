/*
 * Callback interface with a single no-argument notification method, onReady.
 */
package unnamed;

public interface ReadyCallback {
  void onReady();
}
