/*
 * Abstract callbacks for a single event or a start/end event pair.
 */
package unnamed;

public abstract class EventHandler {
  public abstract void onEvent(PrimesEvent eventType);

  public abstract void onEventPair(PrimesEvent startEventType, PrimesEvent endEventType);
}
