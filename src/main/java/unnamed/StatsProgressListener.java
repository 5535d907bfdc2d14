/*
 * Callback reporting an event's progress as a current value against a maximum.
 */
package unnamed;

public interface StatsProgressListener {
  void onProgress(PrimesEvent eventType, long currentProgress, long maxProgress);
}
