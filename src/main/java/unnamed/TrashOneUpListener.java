/*
 * Declares a single no-argument callback, onActionsChanged, which carries no payload to
 * implementers.
 */
package unnamed;

public interface TrashOneUpListener {
  void onActionsChanged();
}
