/*
 * Supplies a single value wrapped in a j$ Optional.
 */
package unnamed;

import j$.util.Optional;

public interface OptionalProvider {
    Optional getOptionalValue();
}
