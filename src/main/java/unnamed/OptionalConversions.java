/*
 * Unwraps an Optional to its value, or to null when it is empty.
 */
package unnamed;

import j$.util.Optional;

// Conversions of optional values.
public final class OptionalConversions {
    private OptionalConversions() {}

    public static Object orNull(Optional optional) {
        return optional.orElse(null);
    }
}
