/*
 * A UiEvent with no state; both constructors ignore any argument.
 */
package unnamed;

public final class EmptyHolder implements UiEvent {
    public EmptyHolder() {
    }

    public EmptyHolder(int i) {
    }
}
