// Stand-in for Guava's ClosingFuture (also named iiq): a future pipeline whose steps can register resources, closed once the pipeline ends.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.function.Function;

public class AsyncResult {

    public enum State { OPEN, SUBSUMED, WILL_CLOSE, CLOSED, CLOSING }

    // The pipeline step's state: OPEN until a next step or toFuture takes it over.
    public static final class StateHolder {
        public volatile State value = State.OPEN;
    }

    public final StateHolder state = new StateHolder();
    final InternalResourceProvider closer;
    final FutureWrapper<Object> future;

    @SuppressWarnings("unchecked")
    private AsyncResult(ListenableFuture<?> future, InternalResourceProvider closer) {
        this.closer = closer;
        this.future = FutureWrapper.from((ListenableFuture<Object>) future);
    }

    public AsyncResult(ListenableFuture future) {
        this(future, new InternalResourceProvider());
    }

    // Starts a pipeline from a task run on the executor (a callable, an async callable) or from a future.
    @SuppressWarnings("unchecked")
    public static AsyncResult from(Object task, Executor executor) {
        if (task instanceof ClosingCallable) {
            InternalResourceProvider closer = new InternalResourceProvider();
            return new AsyncResult(Futures.submit(() -> ((ClosingCallable) task).call(closer), executor), closer);
        }
        if (task instanceof AsyncCallable) {
            return new AsyncResult(Futures.submitAsync((AsyncCallable<Object>) task, executor));
        }
        if (task instanceof Callable) {
            return new AsyncResult(Futures.submit((Callable<Object>) task, executor));
        }
        return new AsyncResult((ListenableFuture<?>) task);
    }

    // Starts a pipeline whose value (an AutoCloseable) is closed on the executor when the pipeline ends.
    public static AsyncResult of(ListenableFuture<?> input, Executor closingExecutor) {
        AsyncResult result = new AsyncResult(input);
        input.addListener(() -> {
            if (!input.isCancelled()) {
                try {
                    result.closer.eventuallyClose(Futures.getDone(input), closingExecutor);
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

    // Hands this step's resources to a shared collector, which closes them with its own.
    public void addCollector(InternalResourceProvider collector) {
        takeOver();
        collector.adopt(closer);
    }

    // A step that maps the value; the resources stay with the pipeline.
    public AsyncResult transform(Function function, Executor executor) {
        takeOver();
        return new AsyncResult(Futures.transform(future, function, executor), closer);
    }

    public AsyncResult map(Function function, Executor executor) {
        return transform(function, executor);
    }

    public AsyncResult then(Function function, Executor executor) {
        return transform(function, executor);
    }

    // A step that continues with another pipeline; its resources join this one's.
    public AsyncResult transformAsync(AsyncFunction2 function, Executor executor) {
        takeOver();
        InternalResourceProvider shared = closer;
        ListenableFuture<Object> next = Futures.transformAsync(future, new AsyncFunction<Object, Object>() {
            @Override
            @SuppressWarnings("unchecked")
            public ListenableFuture<Object> apply(Object value) throws Exception {
                InternalResourceProvider stepCloser = new InternalResourceProvider();
                try {
                    AsyncResult step = function.apply(stepCloser, value);
                    step.takeOver();
                    shared.adopt(step.closer);
                    return step.future;
                } finally {
                    shared.adopt(stepCloser);
                }
            }
        }, executor);
        return new AsyncResult(next, shared);
    }

    public AsyncResult transform(AsyncFunction2 function, Executor executor) {
        return transformAsync(function, executor);
    }

    public AsyncResult mapAsync(AsyncFunction2 function, Executor executor) {
        return transformAsync(function, executor);
    }

    public boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    // Ends the pipeline: the returned future completes with the value, then the resources are closed.
    public FutureWrapper<Object> finishToFuture() {
        takeOver();
        state.value = State.WILL_CLOSE;
        FutureWrapper<Object> out = Futures.nonCancellationPropagating(future);
        out.addListener(() -> {
            closer.release();
            state.value = State.CLOSED;
        }, DirectExecutor.INSTANCE);
        return out;
    }

    // Moves the state from one value to the next; false (and no change) when it is elsewhere.
    public boolean transition(State from, State to) {
        synchronized (state) {
            if (state.value != from) {
                return false;
            }
            state.value = to;
            return true;
        }
    }

    // Closes the resources the pipeline registered.
    public void finishClose() {
        closer.release();
    }

    public FutureWrapper<Object> toFuture() {
        return finishToFuture();
    }

    // Obfuscated names: b = from, d = transformAsync, i = finishToFuture.
    public static AsyncResult b(Object task, Executor executor) {
        return from(task, executor);
    }

    public AsyncResult d(AsyncFunction2 function, Executor executor) {
        return transformAsync(function, executor);
    }

    public FutureWrapper<Object> i() {
        return finishToFuture();
    }

    @Override
    public String toString() {
        return "AsyncResult[" + state.value + ", " + future + "]";
    }

    // Other names of transformAsync and finishToFuture.
    public AsyncResult thenAsync(AsyncFunction2 function, Executor executor) {
        return transformAsync(function, executor);
    }

    public FutureWrapper<Object> build() {
        return finishToFuture();
    }

    // The logger for failures to close resources.
    public static final Tag tag = new Tag(AsyncResult.class);
}
