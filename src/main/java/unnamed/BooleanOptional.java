package unnamed;

import j$.util.Optional;

// A flag together with an optional value (a value class; see BooleanOptionalPair).
public abstract class BooleanOptional implements UiEvent {

    public abstract boolean isEnabled();

    public abstract Optional getOptional();

    public static BooleanOptional of(boolean enabled, Optional optional) {
        return new BooleanOptionalPair(enabled, optional);
    }

    @Override
    public String toString() {
        return "BooleanOptional{enabled=" + isEnabled() + ", optional=" + getOptional() + "}";
    }
}
