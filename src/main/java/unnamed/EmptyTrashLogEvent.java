package unnamed;

/**
 * Marker event; the int constructor argument is ignored.
 */
public final class EmptyTrashLogEvent implements ValueMarker {
    public EmptyTrashLogEvent() {}

    public EmptyTrashLogEvent(int i) {}
}
