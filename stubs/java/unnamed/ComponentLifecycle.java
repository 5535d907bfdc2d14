// Stand-in for Dagger's producer CancellationListener (setEnabled(mayInterrupt) cancels a component's producers) and its builder check.
package unnamed;

public interface ComponentLifecycle {

    void setEnabled(boolean mayInterruptIfRunning);

    // Dagger's checkBuilderRequirement: a builder value that was never set fails here.
    static <T> void requireSet(T value, Class<T> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
