// Stand-in for javax.inject's Provider and Dagger's Producer under one name: get() gives the value, or its future.
package unnamed;

public interface Provider {

    Object get();

    // The value as a future: a producer's get() already returns one, a plain provider's value
    // (or its failure) is wrapped.
    default ListenableFuture produce() {
        Object value;
        try {
            value = get();
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
        if (value instanceof ListenableFuture) {
            return (ListenableFuture) value;
        }
        return Futures.immediateFuture(value);
    }

    // Obfuscated name of produce().
    default ListenableFuture d() {
        return produce();
    }

    default ListenableFuture future() {
        return produce();
    }

    // Cancels the work a producer has started; a plain provider has none.
    default void cancel(boolean mayInterruptIfRunning) {
    }
}
