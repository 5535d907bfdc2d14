/*
 * Marker UI event the dialog peer sends when the user confirms; it carries no data.
 */
package unnamed;

public final class EmptyTrashConfirmEvent implements UiEvent {
    public EmptyTrashConfirmEvent() {}

    public EmptyTrashConfirmEvent(int i) {}
}
