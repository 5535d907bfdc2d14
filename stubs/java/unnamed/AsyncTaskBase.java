// Stand-in for Dagger producers' producer base: collects its inputs as a future, then computes its own future from them on the executor, once.
package unnamed;

import java.util.concurrent.Executor;

public abstract class AsyncTaskBase implements Provider {
    private final TransformKey token;
    private final Provider executorProvider;
    private volatile ListenableFuture result;

    // monitorProvider: the production monitor of the graph (no monitoring here)
    protected AsyncTaskBase(Provider monitorProvider, TransformKey token, Provider executorProvider) {
        this.token = token;
        this.executorProvider = executorProvider;
    }

    // Subclasses override one of each pair; each falls back on the other.
    protected ListenableFuture collectInputs() {
        return source();
    }

    protected ListenableFuture source() {
        return collectInputs();
    }

    public ListenableFuture compute(Object inputs) throws Exception {
        return transform(inputs);
    }

    public ListenableFuture transform(Object inputs) throws Exception {
        return compute(inputs);
    }

    // The produced future: the first call starts the work, every call returns the same future.
    @Override
    public ListenableFuture get() {
        ListenableFuture future = result;
        if (future == null) {
            synchronized (this) {
                future = result;
                if (future == null) {
                    Executor executor = (Executor) executorProvider.get();
                    future = Futures.transformAsync(collectInputs(), new AsyncFunction() {
                        @Override
                        public ListenableFuture apply(Object inputs) throws Exception {
                            return compute(inputs);
                        }
                    }, executor);
                    result = future;
                }
            }
        }
        return future;
    }

    @Override
    public ListenableFuture produce() {
        return get();
    }

    @Override
    public void cancel(boolean mayInterruptIfRunning) {
        ListenableFuture future = result;
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    @Override
    public String toString() {
        return token.toString();
    }
}
