// Stand-in for Guava's Futures statics (immediate, getDone, withTimeout, combining, submitting) plus two small merged helpers.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class FutureUtils {

    private FutureUtils() {
    }

    public static <V> FutureWrapper<V> immediateFuture(V value) {
        return Futures.immediateFuture(value);
    }

    public static <V> FutureWrapper<V> immediateFailedFuture(Throwable t) {
        return Futures.immediateFailedFuture(t);
    }

    public static <V> FutureWrapper<V> failed(Throwable t) {
        return Futures.immediateFailedFuture(t);
    }

    public static <V> FutureWrapper<V> immediateCancelledFuture() {
        return Futures.immediateCancelledFuture();
    }

    public static <V> V getDone(Future<V> future) throws ExecutionException {
        return Futures.getDone(future);
    }

    public static <V> FutureWrapper<V> withTimeout(ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Futures.withTimeout(future, time, unit, scheduler);
    }

    public static <V> FutureWrapper<V> nonCancellable(ListenableFuture<V> future) {
        return Futures.nonCancellationPropagating(future);
    }

    public static <V> FutureCombiner<V> whenAllSucceed(Iterable<?> futures) {
        return Futures.whenAllSucceed(futures);
    }

    public static <V> FutureCombiner<V> allAsList(Iterable<?> futures) {
        return Futures.allAsList(futures);
    }

    public static FutureCombiner<Object> whenAll(Object... futures) {
        return Futures.allAsList(Arrays.asList(futures));
    }

    public static <V> FutureWrapper<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <V> FutureWrapper<V> chainAsync(AsyncCallable<V> callable, Executor executor) {
        return Futures.submitAsync(callable, executor);
    }

    public static <V> FutureWrapper<V> submitOn(Callable<V> callable, Executor executor) {
        return Futures.submit(callable, executor);
    }

    // Cancels the target when the source is cancelled.
    public static void propagateCancel(ListenableFuture<?> source, Future<?> target) {
        Futures.propagateCancellation(source, target);
    }

    // Hilt: whether the fragment getContext fix is turned off (it never is here).
    public static boolean isGetContextFixDisabled(Context context) {
        // The context argument is ignored, so every call returns false whatever the app's settings
        // are.
        return false;
    }

    public static void putStringArg(Bundle bundle, String key, String value) {
        bundle.putString(key, value);
    }
}
