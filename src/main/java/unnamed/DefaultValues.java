package unnamed;

import j$.util.Optional;

/**
 * Both providers are built once when the class initializes and are then shared by every caller.
 */
public final class DefaultValues {

    public static final iwi EMPTY_SOURCE = iwf.b(EmptyTime.a);
    public static final iwi EMPTY_OPTIONAL = iwf.b(Optional.empty());
}
