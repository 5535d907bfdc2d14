/*
 * A UI event carrying no data; the int argument is not stored.
 */
package unnamed;

public final class ClickEvent implements UiEvent {
    public ClickEvent() {
    }

    public ClickEvent(final int variant) {
    }
}
