// Stand-in for a framework statics holder: futures helpers (as Guava's Futures), trace spans and fragment events.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class FutureUtil {
    private FutureUtil() {
    }

    public static <V> FutureWrapper<V> immediate(V value) {
        return Futures.immediateFuture(value);
    }

    public static FutureWrapper<Void> immediateVoid() {
        return Futures.immediateVoidFuture();
    }

    public static <V> FutureWrapper<V> fluent(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    // A provider's value that is a future.
    @SuppressWarnings("unchecked")
    public static FutureWrapper<Object> fluent(Object future) {
        return FutureWrapper.from((ListenableFuture<Object>) future);
    }

    public static <V> FutureWrapper<V> wrap(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    // The older form of transform that takes an async function (as transformAsync).
    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> catching(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(input, type, fallback, executor);
    }

    public static <V> FutureWrapper<V> submit(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    public static FutureWrapper<Void> submit(Runnable runnable, Executor executor) {
        return Futures.submit(runnable, executor);
    }

    // All the futures' values as one list, once every one has succeeded.
    @SafeVarargs
    public static <V> FutureCombiner<V> allOf(ListenableFuture<? extends V>... futures) {
        return Futures.allAsList(futures);
    }

    public static <V> FutureCombiner<V> allOfList(Iterable<? extends ListenableFuture<? extends V>> futures) {
        return Futures.allAsList(futures);
    }

    public static <V> FutureCombiner<V> combine(ListenableFuture<? extends V>[] futures) {
        return Futures.allAsList(futures);
    }

    public static TraceSpan startTrace(int id, String name) {
        return Checks.beginSpan(id, name);
    }

    public static TraceSpan startClassTrace(int id, Class<?> owner, String name) {
        return Checks.beginSpan(id, owner, name);
    }

    public static Checks.ViewHolder getViewHolder(Object owner) {
        return Checks.viewHolder(owner);
    }

    public static void postOnFragment(Object event, Object fragment) {
        Checks.sendEvent(event, fragment);
    }
}
