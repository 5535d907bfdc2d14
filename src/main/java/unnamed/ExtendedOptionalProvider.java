/*
 * Adds primary and secondary Optional getters to OptionalProvider's single value.
 */
package unnamed;

import j$.util.Optional;

public interface ExtendedOptionalProvider extends OptionalProvider {
    Optional getPrimaryOptional();

    Optional getSecondaryOptional();
}
