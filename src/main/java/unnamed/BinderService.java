package unnamed;

import java.util.concurrent.Executor;

public final class BinderService implements Binder {

    public final BindingKey binding;
    private final BindingLoader loader;
    public final SqlHelper sqlHelper;
    public final FlagStore flagStore;
    public final ExecutorScope lazyValue;
    private final Executor executor;
    public final String name;

    public BinderService(BindingKey binding, BindingLoader loader, SqlHelper sqlHelper, FlagStore flagStore, ExecutorScope lazyValue, Executor executor, String name) {
        super();
        // loader, flagStore, lazyValue and executor are checked for null. binding, sqlHelper and
        // name are stored unchecked.
        loader.getClass();
        flagStore.getClass();
        lazyValue.getClass();
        executor.getClass();
        this.binding = binding;
        this.loader = loader;
        this.sqlHelper = sqlHelper;
        this.flagStore = flagStore;
        this.lazyValue = lazyValue;
        this.executor = executor;
        this.name = name;
    }

    @Override
    public final ListenableFuture bindWithName(String callerPackageName, JpegSegment request, RequestContext callback) {
        return this.flagStore.registerForTopic(callback, request, callerPackageName, this.name);
    }

    @Override
    public final ListenableFuture bind(JpegSegment request, RequestContext callback) {
        ListenableFuture future;
        // The bind work is submitted through the flag store's router, started inline and wrapped
        // for tracing.
        TriBoundFunction bindTask = new TriBoundFunction(this, request, callback, 4);
        AsyncCallable callable1 = Tracing.wrapAsyncCallable(new BoundCallable(bindTask, 8));
        Object router = this.flagStore.executor;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        future = ((ResourceRouter) router).submitAsync(callable1, directExecutor);

        future.getClass();
        return future;
    }

    public final ListenableFuture bindIfMatching(JpegSegment request, BindingKey binding, BindingKey newBinding, RequestContext callback) {
        // Binds only when the given key is non-null and equal to newBinding. Otherwise it
        // completes with null, not with an error.
        if(binding != null && StdlibHelpers.areEqual(newBinding, binding)) {
            ListenableFuture loaded = this.loader.load(newBinding);
            TriBoundFunction bindTask = new TriBoundFunction(this, callback, request, 3);
            // The loaded binding is continued on this service's executor.
            return Checks.transformAsync(loaded, new ModeFunction(bindTask, 0), this.executor);
        }

        return Futures.immediateFuture(null);
    }
}
