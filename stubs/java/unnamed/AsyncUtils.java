// Stand-in for a small merged holder of Guava Futures statics (submit, transform, fluent chain) and a trace section start.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class AsyncUtils {

    private AsyncUtils() {
    }

    public static <V> FutureWrapper<V> submit(Callable<V> task, Executor executor) {
        return Futures.submit(task, executor);
    }

    public static <V> FutureWrapper<V> submit(AsyncCallable<V> task, Executor executor) {
        return Futures.submitAsync(task, executor);
    }

    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }

    public static <V> FutureWrapper<V> chain(ListenableFuture<V> future) {
        return FutureWrapper.from(future);
    }

    // Opens a trace section on the current thread; close ends it.
    public static TraceSection beginSection(int id, String name) {
        return TraceHelper.begin(name);
    }
}
