package unnamed;

/**
 * A ComponentProvider with the added notion of
 * being able to return whether or not the returned value has been loaded.
 */
public interface LazySupplier<T> extends ExecutorScope<T> {
    /**
     * True once the value has been produced by get.
     */
    public boolean isLoaded();

    // The same question under the name the grid tiles ask it.
    default boolean isInitialized() {
        return isLoaded();
    }
}
