/*
 * Abstract UI event that carries an Optional; empty() returns a PresentOptionalResult holding
 * Optional.empty().
 */
package unnamed;

import j$.util.Optional;

public abstract class OptionalResult extends AbstractRecord implements UiEvent {

    public static OptionalResult empty() {
        return new PresentOptionalResult(Optional.empty());
    }

    public abstract Optional getValue();
}
