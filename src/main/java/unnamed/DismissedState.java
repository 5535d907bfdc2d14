/*
 * Holds an optional value that is compared and hashed by the wrapped Optional alone, so two states
 * with equal contents match.
 */
package unnamed;

import j$.util.Optional;

// Whether the category onboarding was dismissed (empty when not known yet).
public final class DismissedState {
    public final Optional dismissed;

    public DismissedState(Optional dismissed) {
        // Null is rejected so that equals and hashCode can call into the Optional unchecked; an
        // unknown value is passed as an empty Optional.
        if (dismissed == null) {
            throw new NullPointerException("Null dismissed");
        }
        this.dismissed = dismissed;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DismissedState && ((DismissedState) o).dismissed.equals(dismissed);
    }

    @Override
    public int hashCode() {
        return dismissed.hashCode();
    }
}
