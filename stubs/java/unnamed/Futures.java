// Stand-in for Guava's Futures statics (obfuscated as iei): immediate futures, transforms, combining, callbacks.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public final class Futures {

    // Set on first use by the main-thread checks.
    public static Thread mainThread;

    private Futures() {
    }

    // A future that also cancels its input when cancelled.
    static final class Chained<V> extends FutureWrapper<V> {
        private final Future<?> input;

        Chained(Future<?> input) {
            this.input = input;
        }

        @Override
        protected void afterDone() {
            if (isCancelled() && input != null) {
                input.cancel(wasInterrupted());
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    // Runs step once input is done: step gets the input's value; failure and cancellation pass on to out.
    private static <I> void onSuccess(ListenableFuture<I> input, FutureWrapper<?> out, Executor executor, StepBody<I> step) {
        input.addListener(() -> {
            try {
                executor.execute(() -> {
                    if (out.isDone()) {
                        return;
                    }
                    if (input.isCancelled()) {
                        out.cancel(false);
                        return;
                    }
                    I value;
                    try {
                        value = FutureWrapper.getUninterruptibly(input);
                    } catch (ExecutionException e) {
                        out.setException(e.getCause());
                        return;
                    } catch (RuntimeException | Error e) {
                        out.setException(e);
                        return;
                    }
                    try {
                        step.run(value);
                    } catch (Throwable t) {
                        out.setException(t);
                    }
                });
            } catch (RejectedExecutionException e) {
                out.setException(e);
            }
        }, DirectExecutor.INSTANCE);
    }

    private interface StepBody<I> {
        void run(I value) throws Exception;
    }

    // --- immediate futures ---

    public static <V> FutureWrapper<V> immediateFuture(V value) {
        FutureWrapper<V> f = new FutureWrapper<>();
        f.set(value);
        return f;
    }

    public static <V> FutureWrapper<V> immediateFailedFuture(Throwable t) {
        FutureWrapper<V> f = new FutureWrapper<>();
        // Passing null gives a future failed with a NullPointerException, because setException
        // wraps it. Guava's immediateFailedFuture throws NullPointerException instead.
        f.setException(t);
        return f;
    }

    public static <V> FutureWrapper<V> immediateCancelledFuture() {
        FutureWrapper<V> f = new FutureWrapper<>();
        f.cancel(false);
        return f;
    }

    public static FutureWrapper<Void> immediateVoidFuture() {
        return immediateFuture(null);
    }

    // --- reading done futures ---

    // The value of a future that is done; fails if it is not.
    public static <V> V getDone(Future<V> future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        return FutureWrapper.getUninterruptibly(future);
    }

    // Like getDone, but a failure comes out unchecked.
    public static <V> V getDoneUnchecked(Future<V> future) {
        try {
            return getDone(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ExecutionError((Error) cause);
            }
            throw new UncheckedExecutionException(cause);
        }
    }

    // Waits for the future and returns its value; a failure comes out unchecked.
    public static <V> V getUnchecked(Future<V> future) {
        try {
            return FutureWrapper.getUninterruptibly(future);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw new ExecutionError((Error) cause);
            }
            throw new UncheckedExecutionException(cause);
        }
    }

    public static final class UncheckedExecutionException extends RuntimeException {
        public UncheckedExecutionException(Throwable cause) {
            super(cause);
        }
    }

    public static final class ExecutionError extends Error {
        public ExecutionError(Error cause) {
            super(cause);
        }
    }

    // --- chaining ---

    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, Function<? super I, ? extends O> function, Executor executor) {
        Chained<O> out = new Chained<>(input);
        onSuccess(input, out, executor, value -> out.set(function.apply(value)));
        return out;
    }

    public static <I, O> FutureWrapper<O> transformAsync(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        Chained<O> out = new Chained<>(input);
        onSuccess(input, out, executor, value -> {
            @SuppressWarnings("unchecked")
            ListenableFuture<O> next = (ListenableFuture<O>) ((AsyncFunction<I, ?>) function).apply(value);
            if (next == null) {
                out.setException(new NullPointerException("AsyncFunction.apply returned null instead of a Future."
                        + " Did you mean to return immediateFuture(null)? " + function));
            } else {
                out.setFuture(next);
            }
        });
        return out;
    }

    // A plain function used as an async one: a future result is chained, any other is the value.
    static <I, O> AsyncFunction<I, O> lenient(Function<? super I, ?> function) {
        return new AsyncFunction<I, O>() {
            @Override
            @SuppressWarnings("unchecked")
            public ListenableFuture<O> apply(I input) {
                Object result = function.apply(input);
                return result instanceof ListenableFuture ? (ListenableFuture<O>) result : immediateFuture((O) result);
            }
        };
    }

    public static <I, O> FutureWrapper<O> transformAsync(ListenableFuture<I> input, Function<? super I, ?> function, Executor executor) {
        return transformAsync(input, Futures.<I, O>lenient(function), executor);
    }

    // An async function passed to transform (or catching) chains like transformAsync (catchingAsync).
    public static <I, O> FutureWrapper<O> transform(ListenableFuture<I> input, AsyncFunction<? super I, ? extends O> function, Executor executor) {
        return transformAsync(input, function, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> catching(ListenableFuture<? extends V> input, Class<X> type,
            AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return catchingAsync(input, type, fallback, executor);
    }

    // Recovers from a failure of the given type with the fallback's value.
    public static <V, X extends Throwable> FutureWrapper<V> catching(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return catchingAsync(input, type, new AsyncFunction<X, V>() {
            @Override
            public ListenableFuture<V> apply(X x) {
                return immediateFuture(fallback.apply(x));
            }
        }, executor);
    }

    public static <V, X extends Throwable> FutureWrapper<V> catchingAsync(ListenableFuture<? extends V> input, Class<X> type,
            AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        Chained<V> out = new Chained<>(input);
        // Guava runs the whole catching step on the executor, so a rejecting executor fails the
        // output even when the input succeeded. This stub handles a success, a cancellation or a
        // non-matching failure on the thread that completes the input, and it uses the executor
        // only to run the fallback.
        input.addListener(() -> {
            if (input.isCancelled()) {
                out.cancel(false);
                return;
            }
            Throwable cause;
            try {
                out.set(FutureWrapper.getUninterruptibly(input));
                return;
            } catch (ExecutionException e) {
                cause = e.getCause();
            } catch (RuntimeException | Error e) {
                cause = e;
            }
            if (!type.isInstance(cause)) {
                out.setException(cause);
                return;
            }
            Throwable failure = cause;
            try {
                executor.execute(() -> {
                    if (out.isDone()) {
                        return;
                    }
                    try {
                        @SuppressWarnings("unchecked")
                        ListenableFuture<V> next = (ListenableFuture<V>) ((AsyncFunction<X, ?>) fallback).apply(type.cast(failure));
                        if (next == null) {
                            out.setException(new NullPointerException("Fallback returned null instead of a Future: " + fallback));
                        } else {
                            out.setFuture(next);
                        }
                    } catch (Throwable t) {
                        out.setException(t);
                    }
                });
            } catch (RejectedExecutionException e) {
                out.setException(e);
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }

    // Tells the callback the outcome, on the executor.
    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = FutureWrapper.getUninterruptibly(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    // Fails with a TimeoutException (and cancels the input) if the input is not done in time.
    public static <V> FutureWrapper<V> withTimeout(ListenableFuture<V> input, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        Chained<V> out = new Chained<>(input);
        input.addListener(() -> out.copyFrom(input), DirectExecutor.INSTANCE);
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (!input.isDone()) {
                out.setException(new TimeoutException("Timed out after " + time + " " + unit + ": " + input));
                input.cancel(true);
            }
        }, time, unit);
        out.addListener(() -> timer.cancel(false), DirectExecutor.INSTANCE);
        return out;
    }

    // A future that is not cancelled when the returned one is.
    public static <V> FutureWrapper<V> nonCancellationPropagating(ListenableFuture<V> input) {
        // Guava hands back the input itself when it is already done. This stub always returns a
        // new future; in that case the listener completes it at once.
        FutureWrapper<V> out = new FutureWrapper<>();
        input.addListener(() -> out.copyFrom(input), DirectExecutor.INSTANCE);
        return out;
    }

    // --- running tasks ---

    public static <V> FutureWrapper<V> submit(Callable<V> callable, Executor executor) {
        TaskRun<V> task = new TaskRun<>(callable);
        // Guava's submit lets a RejectedExecutionException from execute reach the caller. This
        // stub catches it and returns a future that has failed with it.
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            task.setException(e);
        }
        return task;
    }

    public static FutureWrapper<Void> submit(Runnable runnable, Executor executor) {
        return submit(() -> {
            runnable.run();
            return null;
        }, executor);
    }

    public static <V> FutureWrapper<V> submitAsync(AsyncCallable<V> callable, Executor executor) {
        FutureWrapper<V> out = new FutureWrapper<>();
        runAsyncInto(out, callable, executor);
        return out;
    }

    // Runs callable on executor (unless out is done by then) and completes out from the future it returns.
    static <V> void runAsyncInto(FutureWrapper<V> out, AsyncCallable<V> callable, Executor executor) {
        // Guava's submitAsync lets a RejectedExecutionException from execute reach the caller.
        // Here it is caught and out fails with it.
        try {
            executor.execute(() -> {
                if (out.isDone()) {
                    return;
                }
                try {
                    ListenableFuture<V> next = callable.call();
                    if (next == null) {
                        out.setException(new NullPointerException("AsyncCallable returned null: " + callable));
                    } else {
                        out.setFuture(next);
                    }
                } catch (Throwable t) {
                    out.setException(t);
                }
            });
        } catch (RejectedExecutionException e) {
            out.setException(e);
        }
    }

    public static <V> FutureWrapper<V> scheduleAsync(AsyncCallable<V> callable, long delay, TimeUnit unit, ScheduledExecutorService scheduler) {
        FutureWrapper<V> out = new FutureWrapper<>();
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (out.isDone()) {
                return;
            }
            try {
                out.setFuture(callable.call());
            } catch (Throwable t) {
                out.setException(t);
            }
        }, delay, unit);
        // Guava cancels the scheduled task when the output completes in any way. This stub cancels
        // it only on cancellation; the task's own isDone check skips the work otherwise.
        out.addListener(() -> {
            if (out.isCancelled()) {
                timer.cancel(false);
            }
        }, DirectExecutor.INSTANCE);
        return out;
    }

    // A future that runs a callable on a thread of the executor; cancel(true) interrupts it.
    static final class TaskRun<V> extends FutureWrapper<V> implements Runnable {
        private final Callable<V> callable;
        private volatile Thread runner;

        TaskRun(Callable<V> callable) {
            this.callable = callable;
        }

        @Override
        public void run() {
            if (isDone()) {
                return;
            }
            runner = Thread.currentThread();
            try {
                set(callable.call());
            } catch (Throwable t) {
                setException(t);
            } finally {
                runner = null;
                if (wasInterrupted()) {
                    Thread.interrupted();
                }
            }
        }

        @Override
        protected void interruptTask() {
            Thread t = runner;
            if (t != null) {
                t.interrupt();
            }
        }

        @Override
        public String toString() {
            return super.toString() + "[task=" + callable + "]";
        }
    }

    // --- combining ---

    public static <V> FutureCombiner<V> allAsList(Object... futures) {
        return new FutureCombiner<>(Arrays.<Object>asList(futures), true);
    }

    public static <V> FutureCombiner<V> allAsList(Iterable<?> futures) {
        return new FutureCombiner<>(futures, true);
    }

    public static <V> FutureCombiner<V> successfulAsList(Object... futures) {
        return new FutureCombiner<>(Arrays.<Object>asList(futures), false);
    }

    public static <V> FutureCombiner<V> successfulAsList(Iterable<?> futures) {
        return new FutureCombiner<>(futures, false);
    }

    public static <V> FutureCombiner<V> whenAllSucceed(Object... futures) {
        return allAsList(futures);
    }

    public static <V> FutureCombiner<V> whenAllSucceed(Iterable<?> futures) {
        return allAsList(futures);
    }

    public static <V> FutureCombiner<V> whenAllComplete(Object... futures) {
        return successfulAsList(futures);
    }

    public static <V> FutureCombiner<V> whenAllComplete(Iterable<?> futures) {
        return successfulAsList(futures);
    }

    // Cancels the given future when the source is cancelled.
    public static void propagateCancellation(ListenableFuture<?> source, Future<?> target) {
        source.addListener(() -> {
            if (source.isCancelled()) {
                target.cancel(false);
            }
        }, DirectExecutor.INSTANCE);
    }

    // Logs a failure of the future (not a cancellation).
    public static void logOnFailure(ListenableFuture<?> future, String message, Object... args) {
        future.addListener(() -> {
            if (future.isCancelled()) {
                return;
            }
            try {
                FutureWrapper.getUninterruptibly(future);
            } catch (ExecutionException e) {
                Log.e("Futures", String.format(message, args), e.getCause());
            } catch (RuntimeException e) {
                Log.e("Futures", String.format(message, args), e);
            }
        }, DirectExecutor.INSTANCE);
    }

    // --- merged and obfuscated names ---

    public static <V> FutureWrapper<V> G(V value) {
        return immediateFuture(value);
    }

    public static <V> FutureWrapper<V> y(V value) {
        return immediateFuture(value);
    }

    public static <V> FutureWrapper<V> immediate(V value) {
        return immediateFuture(value);
    }

    public static <V> FutureWrapper<V> immediateValue(V value) {
        return immediateFuture(value);
    }

    // A done future without a value (producers with no dependencies).
    public static FutureWrapper<Void> E() {
        return immediateFuture(null);
    }

    public static FutureWrapper<Void> emptyFuture() {
        return immediateFuture(null);
    }

    public static <T> FutureWrapper<List<T>> immediateEmpty() {
        return immediateFuture(Collections.emptyList());
    }

    public static <V> FutureWrapper<V> F(Throwable t) {
        return immediateFailedFuture(t);
    }

    public static <V> FutureWrapper<V> immediateFailed(Throwable t) {
        return immediateFailedFuture(t);
    }

    public static <V> FutureWrapper<V> immediateFailure(Throwable t) {
        return immediateFailedFuture(t);
    }

    public static <V> FutureWrapper<V> failed(Throwable t) {
        return immediateFailedFuture(t);
    }

    public static <V> V O(Future<V> future) throws ExecutionException {
        return getDone(future);
    }

    public static <V> V awaitResult(Future<V> future) throws ExecutionException {
        return getDone(future);
    }

    public static <V> V await(Future<V> future) throws ExecutionException {
        return getDone(future);
    }

    // allAsList over values that are futures (producers pass Provider.get() results).
    public static FutureCombiner<Object> D(Object... futures) {
        return allAsList(asFutures(futures));
    }

    public static FutureCombiner<Object> allOf(Object... futures) {
        return allAsList(asFutures(futures));
    }

    public static <V> FutureCombiner<V> allOf(List<?> futures) {
        return allAsList(futures);
    }

    public static <V> FutureCombiner<V> C(Iterable<?> futures) {
        return allAsList(futures);
    }

    public static <V> FutureCombiner<V> collectAll(Iterable<?> futures) {
        return allAsList(futures);
    }

    public static <V> FutureCombiner<V> allSettledList(Iterable<?> futures) {
        return successfulAsList(futures);
    }

    public static FutureCombiner<Object> combine(ListenableFuture<?>... futures) {
        return allAsList(Arrays.asList(futures));
    }

    private static List<ListenableFuture<?>> asFutures(Object[] futures) {
        List<ListenableFuture<?>> list = new ArrayList<>(futures.length);
        for (Object f : futures) {
            list.add((ListenableFuture<?>) f);
        }
        return list;
    }

    public static <V> FutureWrapper<V> L(AsyncCallable<V> callable, Executor executor) {
        return submitAsync(callable, executor);
    }

    public static <V> FutureWrapper<V> N(ListenableFuture<V> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return withTimeout(future, time, unit, scheduler);
    }

    // IntMath.log2 with the given rounding (merged into this holder).
    public static int divide(int x, RoundingMode mode) {
        if (x <= 0) {
            throw new IllegalArgumentException("x (" + x + ") must be > 0");
        }
        int floor = 31 - Integer.numberOfLeadingZeros(x);
        boolean exact = (x & (x - 1)) == 0;
        switch (mode) {
            case UNNECESSARY:
                if (!exact) {
                    throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
                }
                return floor;
            case DOWN:
            case FLOOR:
                return floor;
            case UP:
            case CEILING:
                return exact ? floor : floor + 1;
            default:
                // HALF_*: compare with the square root of two between 2^floor and 2^(floor+1)
                return x <= (int) Math.floor(Math.pow(2, floor + 0.5)) ? floor : floor + 1;
        }
    }

    // Hilt: whether the fragment getContext fix is turned off (it never is here).
    public static boolean Y(Context context) {
        return false;
    }

    // Hilt: the activity's default ViewModel factory; no Hilt view models here, so the given one.
    public static <T> T W(Object activity, T defaultFactory) {
        return defaultFactory;
    }

    // Puts a proto message into a bundle as its bytes.
    public static void ak(Bundle bundle, String key, MessageLite message) {
        bundle.putByteArray(key, message.toByteArray());
    }

    public static <V, X extends Throwable> FutureWrapper<V> h(ListenableFuture<? extends V> input, Class<X> type,
            Function<? super X, ? extends V> fallback, Executor executor) {
        return catching(input, type, fallback, executor);
    }

    // Any failure is replaced by the fallback's value.
    public static <V> FutureWrapper<V> withFallback(ListenableFuture<? extends V> input, Function<? super Throwable, ? extends V> fallback,
            Executor executor) {
        return catching(input, Throwable.class, fallback, executor);
    }

    // Runs the task once the future is done, and gives back the same future.
    public static <V> ListenableFuture<V> whenDone(ListenableFuture<V> future, Executor executor, Runnable task) {
        future.addListener(task, executor);
        return future;
    }

    // Logs a failure of the future; a cancellation is not logged.
    public static void logFutureIgnoringCancellation(ListenableFuture<?> future, String message, Object... args) {
        logOnFailure(future, message, args);
    }

    // Obfuscated names of immediateFuture and getDone.
    public static <V> FutureWrapper<V> ak(V value) {
        return immediateFuture(value);
    }

    public static <V> V as(Future<V> future) throws ExecutionException {
        return getDone(future);
    }
}
