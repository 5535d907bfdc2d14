/*
 * Abstract UI event record whose subclasses report an integer scroll state.
 */
package unnamed;

public abstract class ScrollEvent extends AbstractRecord implements UiEvent {
    public abstract int getScrollState();
}
