// Stand-in for Guava's ClosingFuture: a future pipeline whose steps can register resources, closed once the pipeline ends.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class AsyncResult<V> extends FutureWrapper<V> {

    public enum State { OPEN, SUBSUMED, WILL_CLOSE, CLOSED }

    // The pipeline's state: OPEN until a step or toFuture takes it over.
    public static final class StateHolder {
        public volatile State value = State.OPEN;
    }

    public final StateHolder state = new StateHolder();
    final InternalResourceProvider closer;

    private AsyncResult(ListenableFuture<V> future, InternalResourceProvider closer) {
        this.closer = closer;
        setFuture(future);
    }

    public AsyncResult(ListenableFuture<V> future) {
        this(future, new InternalResourceProvider());
    }

    // Starts a pipeline from a task run on the executor (a callable, an async callable) or from a future.
    @SuppressWarnings("unchecked")
    public static <V> AsyncResult<V> from(Object task, Executor executor) {
        if (task instanceof AsyncCallable) {
            return new AsyncResult<>(Futures.submitAsync((AsyncCallable<V>) task, executor));
        }
        if (task instanceof Callable) {
            return new AsyncResult<>(Futures.submit((Callable<V>) task, executor));
        }
        return new AsyncResult<>((ListenableFuture<V>) task);
    }

    // Starts a pipeline whose value (an AutoCloseable) is closed on the executor when the pipeline ends.
    public static <V> AsyncResult<V> of(ListenableFuture<V> future, Executor closingExecutor) {
        AsyncResult<V> result = new AsyncResult<>(future);
        future.addListener(() -> {
            if (future.isDone() && !future.isCancelled()) {
                try {
                    result.closer.eventuallyClose(getUninterruptibly(future), closingExecutor);
                } catch (Exception e) {
                    // a failed future has nothing to close
                }
            }
        }, DirectExecutor.INSTANCE);
        return result;
    }

    private void takeOver() {
        if (state.value != State.OPEN) {
            throw new IllegalStateException("Cannot derive from a pipeline step that is " + state.value);
        }
        state.value = State.SUBSUMED;
    }

    // A step that maps the value; the resources stay with the pipeline.
    @Override
    public <T> AsyncResult<T> transform(Function<? super V, ? extends T> function, Executor executor) {
        takeOver();
        return new AsyncResult<T>(Futures.transform(this, function, executor), closer);
    }

    public <T> AsyncResult<T> map(Function<? super V, ? extends T> function, Executor executor) {
        return transform(function, executor);
    }

    // A step that continues with another pipeline; its resources join this one's.
    public <T> AsyncResult<T> transformAsync(AsyncFunction2<? super V, T> function, Executor executor) {
        takeOver();
        InternalResourceProvider shared = closer;
        ListenableFuture<T> next = Futures.transformAsync(this, new AsyncFunction<V, T>() {
            @Override
            public ListenableFuture<T> apply(V value) throws Exception {
                InternalResourceProvider stepCloser = new InternalResourceProvider();
                try {
                    AsyncResult<T> step = function.apply(stepCloser, value);
                    step.takeOver();
                    shared.adopt(step.closer);
                    return step;
                } finally {
                    shared.adopt(stepCloser);
                }
            }
        }, executor);
        return new AsyncResult<>(next, shared);
    }

    public <T> AsyncResult<T> transform(AsyncFunction2<? super V, T> function, Executor executor) {
        return transformAsync(function, executor);
    }

    public <T> AsyncResult<T> mapAsync(AsyncFunction2<? super V, T> function, Executor executor) {
        return transformAsync(function, executor);
    }

    // Ends the pipeline: the returned future completes with the value, then the resources are closed.
    public FutureWrapper<V> finishToFuture() {
        takeOver();
        state.value = State.WILL_CLOSE;
        FutureWrapper<V> out = FutureWrapper.from(Futures.nonCancellationPropagating(this));
        out.addListener(() -> {
            closer.release();
            state.value = State.CLOSED;
        }, DirectExecutor.INSTANCE);
        return out;
    }

    @Override
    public FutureWrapper<V> toFuture() {
        return finishToFuture();
    }
}
