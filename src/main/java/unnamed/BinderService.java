/*
 * Serves binding requests or uploads, depending on which constructor built it. The binder form
 * registers callers for a topic through the FlagStore, or submits a traced bind task to the
 * store's router. Through ExecutorBinding it loads and binds only when a resolved key equals this
 * service's binding. The upload form leaves all binder fields null, runs on a direct executor and
 * only forwards segments to the uploader through send.
 */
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
    // The upload side of the service: the app version source, the uploader, the client id, the
    // holder of the optional request source and the default sync request (null for a binder).
    public final VersionProvider versionProvider;
    public final Uploader uploader;
    public final String clientId;
    public final Object sourceHolder;
    public final Object defaultRequest;

    /**
     * loader, flagStore, lazyValue and executor must be non-null, while binding, sqlHelper and
     * name may be null. The upload fields stay null, so send needs the other constructor.
     */
    public BinderService(BindingKey binding, BindingLoader loader, SqlHelper sqlHelper, FlagStore flagStore, ExecutorScope lazyValue, Executor executor, String name) {
        super();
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
        this.versionProvider = null;
        this.uploader = null;
        this.clientId = null;
        this.sourceHolder = null;
        this.defaultRequest = null;
    }

    // The upload service: sends segments through the uploader.
    public BinderService(VersionProvider versionProvider, Uploader uploader, String clientId, ValueHolder sourceHolder, SyncRequest defaultRequest) {
        this.binding = null;
        this.loader = null;
        this.sqlHelper = null;
        this.flagStore = null;
        this.lazyValue = null;
        this.executor = DirectExecutor.INSTANCE;
        this.name = null;
        this.versionProvider = versionProvider;
        this.uploader = uploader;
        this.clientId = clientId;
        this.sourceHolder = sourceHolder;
        this.defaultRequest = defaultRequest;
    }

    // Uploads the segment for the request context, tagged with the app version and client id.
    public final ListenableFuture send(JpegSegment segment, SyncRequest request, Object defaults, RequestContext context) {
        // request and defaults are not used, and the version is read again on each call.
        return uploader.upload(context, segment, versionProvider.currentVersion(), clientId);
    }

    @Override
    public final ListenableFuture bindWithName(String callerPackageName, JpegSegment request, RequestContext callback) {
        // Needs the binder constructor, because flagStore is null in the upload form.
        return this.flagStore.registerForTopic(new DispatchOptions(callback), request.content, callerPackageName, this.name);
    }

    @Override
    public final ListenableFuture bind(JpegSegment request, RequestContext callback) {
        ListenableFuture future;
        TriBoundFunction bindTask = new TriBoundFunction(this, request, callback, 4);
        AsyncCallable callable1 = Tracing.wrapAsyncCallable(new BoundCallable(bindTask, 8));
        // The router comes from flagStore.executor and runs the traced callable; a FlagStore whose
        // executor is not a ResourceRouter fails here with a ClassCastException.
        Object router = this.flagStore.executor;
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        future = ((ResourceRouter) router).submitAsync(callable1, directExecutor);

        future.getClass();
        return future;
    }

    public final ListenableFuture bindIfMatching(JpegSegment request, BindingKey binding, BindingKey newBinding, RequestContext callback) {
        // Binds only when both keys are present and equal, for example when the key resolved by
        // ExecutorBinding matches this service's binding. Otherwise it completes at once with
        // null, so callers see no binding rather than an error.
        if(binding != null && StdlibHelpers.areEqual(newBinding, binding)) {
            ListenableFuture loaded = this.loader.load(newBinding);
            TriBoundFunction bindTask = new TriBoundFunction(this, callback, request, 3);
            return Checks.transformAsync(loaded, new ModeFunction(bindTask, 0), this.executor);
        }

        return Futures.immediateFuture(null);
    }
}
