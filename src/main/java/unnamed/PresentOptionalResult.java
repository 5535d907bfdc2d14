/*
 * Holds the Optional that an OptionalResult exposes and gives it value equality.
 */
package unnamed;

import j$.util.Optional;

public final class PresentOptionalResult extends OptionalResult {
    private final Optional value;

    public PresentOptionalResult(Optional value) {
        this.value = value;
    }

    @Override
    public final Optional getValue() {
        return this.value;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any OptionalResult with an equal value matches, not only this subclass.
        if (!(obj instanceof OptionalResult)) {
            return false;
        }
        return this.value.equals(((OptionalResult) obj).getValue());
    }

    public final int hashCode() {
        // The value must be non-null, or this and equals throw NullPointerException.
        return this.value.hashCode() ^ 1000003;
    }
}
