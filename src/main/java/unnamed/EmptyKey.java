/*
 * Stateless UiEvent; the int constructor ignores its argument.
 */
package unnamed;

public final class EmptyKey implements UiEvent {
    public EmptyKey() {}

    public EmptyKey(int i) {}
}
