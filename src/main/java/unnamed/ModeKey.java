/*
 * UiEvent carrying one int; IntModeKey compares keys by this value.
 */
package unnamed;

public abstract class ModeKey extends AbstractRecord implements UiEvent {

    public abstract int value();
}
