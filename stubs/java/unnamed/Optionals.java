// Stand-in for a desugared-Optional static helper: the value, or the given default when empty.
package unnamed;

public final class Optionals {
    private Optionals() {
    }

    public static Object orElse(j$.util.Optional optional, Object defaultValue) {
        return optional.isPresent() ? optional.get() : defaultValue;
    }
}
