package unnamed;

import j$.util.Optional;

// A flag together with an optional value (a value class; see BooleanOptionalPair): the editor's
// result event, EditResultEvent.
public abstract class BooleanOptional extends EditResultEvent {

    public static BooleanOptional of(boolean enabled, Optional optional) {
        return new BooleanOptionalPair(enabled, optional);
    }

    @Override
    public String toString() {
        return "BooleanOptional{enabled=" + isEnabled() + ", optional=" + getOptional() + "}";
    }
}
