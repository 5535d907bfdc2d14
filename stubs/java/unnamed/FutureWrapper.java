// Stand-in for Guava's FluentFuture (on AbstractFuture): a future completed once, with listeners and chaining.
package unnamed;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

public class FutureWrapper<V> implements ListenableFuture<V> {

    private static final Object NULL = new Object();

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    private static final class Cancelled {
        final boolean interrupted;

        Cancelled(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    // null while pending; then the value (NULL for null), a Failure or a Cancelled
    private Object result;
    private Future<?> source;
    private List<Runnable> listeners = new ArrayList<>();

    public FutureWrapper() {
    }

    // --- completion ---

    // set and setException do nothing once a future was given to setFuture.
    protected boolean set(V value) {
        synchronized (this) {
            if (source != null) {
                return false;
            }
        }
        return complete(value == null ? NULL : value);
    }

    protected boolean setException(Throwable t) {
        synchronized (this) {
            if (source != null) {
                return false;
            }
        }
        // A null throwable makes this stub's future fail with a NullPointerException. Guava's
        // AbstractFuture.setException instead throws NullPointerException to the caller and leaves
        // the future pending.
        return complete(new Failure(t == null ? new NullPointerException() : t));
    }

    // Completes this future as the given one completes; cancelling this one cancels it.
    protected boolean setFuture(ListenableFuture<? extends V> future) {
        synchronized (this) {
            // When this future is already cancelled, Guava's setFuture also cancels the given
            // future, using the same interrupt flag. This stub only returns false and leaves the
            // given future running.
            if (result != null || source != null) {
                return false;
            }
            source = future;
        }
        future.addListener(() -> copyFrom(future), DirectExecutor.INSTANCE);
        return true;
    }

    // Completes this future with the outcome of a done future.
    final boolean copyFrom(Future<? extends V> future) {
        if (future.isCancelled()) {
            return complete(new Cancelled(false));
        }
        try {
            V value = getUninterruptibly(future);
            return complete(value == null ? NULL : value);
        } catch (ExecutionException e) {
            return complete(new Failure(e.getCause()));
        } catch (CancellationException e) {
            return complete(new Cancelled(false));
        } catch (RuntimeException | Error e) {
            return complete(new Failure(e));
        }
    }

    private synchronized boolean completeState(Object state) {
        if (result != null) {
            return false;
        }
        result = state;
        notifyAll();
        return true;
    }

    private boolean complete(Object state) {
        if (!completeState(state)) {
            return false;
        }
        List<Runnable> toRun;
        synchronized (this) {
            toRun = listeners;
            listeners = null;
        }
        afterDone();
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }

    // Hook for subclasses: called once when the future completes.
    protected void afterDone() {
    }

    // Hook for subclasses: called when cancelled with mayInterruptIfRunning.
    protected void interruptTask() {
    }

    protected final synchronized boolean wasInterrupted() {
        return result instanceof Cancelled && ((Cancelled) result).interrupted;
    }

    // --- Future ---

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        Future<?> from;
        synchronized (this) {
            from = source;
        }
        if (!complete(new Cancelled(mayInterruptIfRunning))) {
            return false;
        }
        if (mayInterruptIfRunning) {
            interruptTask();
        }
        if (from != null) {
            from.cancel(mayInterruptIfRunning);
        }
        return true;
    }

    @Override
    public synchronized boolean isCancelled() {
        return result instanceof Cancelled;
    }

    @Override
    public synchronized boolean isDone() {
        return result != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        // Guava's get throws InterruptedException at once if the calling thread is interrupted,
        // even when the future is already done. This stub, in both get methods, returns a done
        // future's outcome without checking the interrupt flag; only the wait call notices an
        // interrupt.
        synchronized (this) {
            while (result == null) {
                wait();
            }
        }
        return report();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (result == null) {
                long left = end - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException("Waited " + timeout + " " + unit + " for " + this);
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report();
    }

    @SuppressWarnings("unchecked")
    private V report() throws ExecutionException {
        Object r;
        synchronized (this) {
            r = result;
        }
        if (r instanceof Failure) {
            throw new ExecutionException(((Failure) r).cause);
        }
        if (r instanceof Cancelled) {
            throw new CancellationException("Task was cancelled.");
        }
        return r == NULL ? null : (V) r;
    }

    // The cause of a failed future, null otherwise.
    synchronized Throwable failureCause() {
        return result instanceof Failure ? ((Failure) result).cause : null;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Guava's addListener throws NullPointerException at once for a null executor. Here a null
        // executor fails only when the task runs, and the NullPointerException is then caught and
        // logged like any other RuntimeException from execute.
        Runnable task = () -> {
            try {
                executor.execute(listener);
            } catch (RuntimeException e) {
                Log.e("FutureWrapper", "Listener " + listener + " failed on " + executor, e);
            }
        };
        synchronized (this) {
            if (listeners != null) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    static <T> T getUninterruptibly(Future<T> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    // --- fluent chaining ---

    public <T> FutureWrapper<T> transform(Function<? super V, ? extends T> function, Executor executor) {
        return Futures.transform(this, function, executor);
    }

    public final <T> FutureWrapper<T> transformAsync(AsyncFunction<? super V, T> function, Executor executor) {
        return Futures.transformAsync(this, function, executor);
    }

    // An async function passed to transform (or catching) chains like transformAsync (catchingAsync).
    public final <T> FutureWrapper<T> transform(AsyncFunction<? super V, T> function, Executor executor) {
        return transformAsync(function, executor);
    }

    public final <X extends Throwable> FutureWrapper<V> catching(Class<X> type, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return catchingAsync(type, fallback, executor);
    }

    // A plain function passed where an async one is expected: a future result is chained, any other is the value.
    public final <T> FutureWrapper<T> transformAsync(Function<? super V, ?> function, Executor executor) {
        return Futures.transformAsync(this, Futures.lenient(function), executor);
    }

    public final <T> FutureWrapper<T> then(Function<? super V, ? extends T> function, Executor executor) {
        return transform(function, executor);
    }

    public final <T> FutureWrapper<T> thenApply(Function<? super V, ? extends T> function, Executor executor) {
        return transform(function, executor);
    }

    public final <T> FutureWrapper<T> h(Function<? super V, ? extends T> function, Executor executor) {
        return transform(function, executor);
    }

    public final <T> FutureWrapper<T> thenAsync(AsyncFunction<? super V, T> function, Executor executor) {
        return transformAsync(function, executor);
    }

    public final <T> FutureWrapper<T> i(AsyncFunction<? super V, T> function, Executor executor) {
        return transformAsync(function, executor);
    }

    public final <T> FutureWrapper<T> O(AsyncFunction<? super V, T> function, Executor executor) {
        return transformAsync(function, executor);
    }

    // Runs the callable once this future succeeds (its value is not used).
    public final <T> FutureWrapper<T> thenCall(AsyncCallable<T> callable, Executor executor) {
        return callAsync(callable, executor);
    }

    public final <T> FutureWrapper<T> thenCallAsync(AsyncCallable<T> callable, Executor executor) {
        return thenCall(callable, executor);
    }

    // --- steps run once this future is done (combiner style; the value is not passed) ---

    // What the steps wait for: this future succeeding (combiners of several futures override it).
    ListenableFuture<?> doneSignal() {
        return this;
    }

    public final <C> FutureWrapper<C> call(Callable<C> callable, Executor executor) {
        return Futures.transform(doneSignal(), ignored -> {
            try {
                return callable.call();
            } catch (Exception e) {
                throw Futures.sneaky(e);
            }
        }, executor);
    }

    public final <C> FutureWrapper<C> callAsync(AsyncCallable<C> callable, Executor executor) {
        return Futures.transformAsync(doneSignal(), new AsyncFunction<Object, C>() {
            @Override
            public ListenableFuture<C> apply(Object ignored) throws Exception {
                return callable.call();
            }
        }, executor);
    }

    public final FutureWrapper<Void> run(Runnable runnable, Executor executor) {
        return call(() -> {
            runnable.run();
            return null;
        }, executor);
    }

    // Obfuscated and other names of call and callAsync.
    public final <C> FutureWrapper<C> L(Callable<C> callable, Executor executor) {
        return call(callable, executor);
    }

    public final <C> FutureWrapper<C> b(Callable<C> callable, Executor executor) {
        return call(callable, executor);
    }

    public final <C> FutureWrapper<C> submitTask(Callable<C> callable, Executor executor) {
        return call(callable, executor);
    }

    public final <C> FutureWrapper<C> M(AsyncCallable<C> callable, Executor executor) {
        return callAsync(callable, executor);
    }

    public final <C> FutureWrapper<C> chain(AsyncCallable<C> callable, Executor executor) {
        return callAsync(callable, executor);
    }

    public final <C> FutureWrapper<C> thenAsync(AsyncCallable<C> callable, Executor executor) {
        return callAsync(callable, executor);
    }

    public final <C> FutureWrapper<C> O(AsyncCallable<C> callable, Executor executor) {
        return callAsync(callable, executor);
    }

    public final <T> FutureWrapper<T> a(Function<? super V, ? extends T> function, Executor executor) {
        return transform(function, executor);
    }

    public FutureWrapper<V> toFuture() {
        return this;
    }

    public final <X extends Throwable> FutureWrapper<V> catching(Class<X> type, Function<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catching(this, type, fallback, executor);
    }

    public final <X extends Throwable> FutureWrapper<V> catchingAsync(Class<X> type, AsyncFunction<? super X, ? extends V> fallback, Executor executor) {
        return Futures.catchingAsync(this, type, fallback, executor);
    }

    public final void addCallback(FutureCallback<? super V> callback, Executor executor) {
        Futures.addCallback(this, callback, executor);
    }

    public final FutureWrapper<V> withTimeout(long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return Futures.withTimeout(this, time, unit, scheduler);
    }

    // --- statics ---

    public static <V> FutureWrapper<V> from(ListenableFuture<V> future) {
        if (future instanceof FutureWrapper) {
            return (FutureWrapper<V>) future;
        }
        FutureWrapper<V> wrapper = new FutureWrapper<>();
        wrapper.setFuture(future);
        return wrapper;
    }

    public static <V> FutureWrapper<V> wrap(ListenableFuture<V> future) {
        return from(future);
    }

    public static <V> FutureWrapper<V> of(ListenableFuture<V> future) {
        return from(future);
    }

    public static <V> FutureWrapper<V> g(ListenableFuture<V> future) {
        return from(future);
    }

    // Logs a message with %s arguments (merged into this holder).
    public static void log(String format, Object... args) {
        Log.i("FutureWrapper", args.length == 0 ? format : String.format(format, args));
    }

    @Override
    public String toString() {
        Object r;
        synchronized (this) {
            r = result;
        }
        String state = r == null ? "PENDING" : r instanceof Failure ? "FAILURE, cause=[" + ((Failure) r).cause + "]"
                : r instanceof Cancelled ? "CANCELLED" : "SUCCESS, result=[" + (r == NULL ? null : r) + "]";
        return super.toString() + "[status=" + state + "]";
    }

    // Obfuscated name of catching.
    public final <X extends Throwable> FutureWrapper<V> d(Class<X> type, Function<? super X, ? extends V> fallback, Executor executor) {
        return catching(type, fallback, executor);
    }
}
