// Stand-in for Guava's transform future factory (see Futures.transform).
package unnamed;

import java.util.concurrent.Executor;
import java.util.function.Function;

public final class TransformFuture {
    private TransformFuture() {
    }

    public static <I, O> FutureWrapper<O> create(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        return Futures.transform(input, function, executor);
    }

    public static <I, O> FutureWrapper<O> create(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }
}
