// Stand-in for Dagger's producer base: once asked, waits for its inputs, then runs its step on the executor; the future is kept.
package unnamed;

import java.util.concurrent.Executor;

public abstract class AsyncTransform implements Provider {
    private final Object token;
    private final Provider executorProvider;
    private volatile FutureWrapper<Object> result;

    // The monitor provider is for production monitoring, which this stand-in does not do.
    protected AsyncTransform(Provider monitorProvider, Object token, Provider executorProvider) {
        this.token = token;
        this.executorProvider = executorProvider;
    }

    // Subclasses override one of these six names: the future of the inputs (a cycle of defaults).
    protected ListenableFuture getDependencies() {
        return collectDependencies();
    }

    protected ListenableFuture collectDependencies() {
        return buildDependencies();
    }

    protected ListenableFuture buildDependencies() {
        return createInputs();
    }

    protected ListenableFuture createInputs() {
        return collectInputs();
    }

    protected ListenableFuture collectInputs() {
        return source();
    }

    protected ListenableFuture source() {
        return getDependencies();
    }

    // Subclasses override one of these five names: the step that makes the value from the inputs.
    public ListenableFuture transform(Object inputs) {
        return produce(inputs);
    }

    public ListenableFuture produce(Object inputs) {
        return invokeWithArgs(inputs);
    }

    public ListenableFuture invokeWithArgs(Object inputs) {
        return computeResult(inputs);
    }

    public ListenableFuture computeResult(Object inputs) {
        return compute(inputs);
    }

    public ListenableFuture compute(Object inputs) {
        return transform(inputs);
    }

    // The value's future, started on first call; every call returns the same future.
    @Override
    public final ListenableFuture get() {
        FutureWrapper<Object> future = result;
        if (future == null) {
            synchronized (this) {
                future = result;
                if (future == null) {
                    Executor executor = (Executor) executorProvider.get();
                    future = Futures.transformAsync(getDependencies(), this::transform, executor);
                    result = future;
                }
            }
        }
        return future;
    }

    @Override
    public final void cancel(boolean mayInterruptIfRunning) {
        FutureWrapper<Object> future = result;
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    @Override
    public String toString() {
        return "producer " + token;
    }
}
