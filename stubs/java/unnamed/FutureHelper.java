// Stand-in for the framework's future source handed to a futures mixin: a future (or a value already at hand) to listen to, with its key.
package unnamed;

public final class FutureHelper {
    public final ListenableFuture future;

    // A source whose value is already known.
    public FutureHelper(Object value) {
        this(Futures.immediateFuture(value), true);
    }

    private FutureHelper(ListenableFuture future, boolean unused) {
        this.future = future;
    }

    public static FutureHelper wrap(ListenableFuture future) {
        return new FutureHelper(future, true);
    }

    // The key a listener is kept under, so that one pending load per item is tracked.
    public static String keyOf(Object item) {
        return String.valueOf(item);
    }
}
