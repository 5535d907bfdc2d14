/*
 * An empty UI event; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyMarker implements UiEvent {
    public EmptyMarker() {
    }

    public EmptyMarker(int i) {
    }
}
