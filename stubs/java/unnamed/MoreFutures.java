// Stand-in for Guava's Futures statics as used by the job runner: immediate values and combining.
package unnamed;

public final class MoreFutures {

    private MoreFutures() {
    }

    public static <V> FutureWrapper<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> FutureCombiner<V> combine(Iterable<?> futures) {
        return Futures.allAsList(futures);
    }
}
