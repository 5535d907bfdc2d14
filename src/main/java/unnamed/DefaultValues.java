/*
 * Two shared providers made by CachingProviders.of, one over Absent.INSTANCE and one over an empty
 * Optional.
 */
package unnamed;

import j$.util.Optional;

public final class DefaultValues {

    public static final ExecutorScope EMPTY_SOURCE = CachingProviders.of(Absent.INSTANCE);
    public static final ExecutorScope EMPTY_OPTIONAL = CachingProviders.of(Optional.empty());
}
