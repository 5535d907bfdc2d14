// Stand-in for Dagger's producer CancellationListener (setEnabled(mayInterrupt) cancels a component's producers) and its builder check.
package unnamed;

public interface ComponentLifecycle {

    // Implementers override one of the two names; each falls back on the other.
    default void setEnabled(boolean mayInterruptIfRunning) {
        c(mayInterruptIfRunning);
    }

    default void c(boolean mayInterruptIfRunning) {
        setEnabled(mayInterruptIfRunning);
    }

    // Dagger's checkBuilderRequirement: a builder value that was never set fails here.
    static <T> void requireSet(Object value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
