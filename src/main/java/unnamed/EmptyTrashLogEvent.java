/*
 * Marker UI event with no fields; both constructors ignore their input.
 */
package unnamed;

public final class EmptyTrashLogEvent implements UiEvent {
    public EmptyTrashLogEvent() {}

    public EmptyTrashLogEvent(int i) {}
}
