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
}
