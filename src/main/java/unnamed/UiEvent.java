package unnamed;

/**
 * An event that a view or fragment sends up the fragment tree; the first fragment with a handler
 * registered for the event's class handles it.
 */
public interface UiEvent {
}
