/*
 * Builds a combined content query from two ContentQuery sources once seven provided values
 * resolve. transform wraps both queries in a ContentResolverWrapper and builds a
 * ContentQueryFunction from the feature map, the metrics holder and two flags. That function is
 * wrapped in a TracedFunction for the current span and then bound to the resolver. The resolver's
 * inputs, each passed through DispatchFunction3(11), are gathered, and the bound function runs on
 * the executor from index 6. The result is returned as a new ContentQuery's future.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MediaSyncBinding extends AsyncTaskBase {
    private final Provider albumsProvider;
    private final Provider dbProvider;
    private final Provider filesProvider;
    private final Provider settingsProvider;
    private final Provider executorProvider;
    private final Provider itemsProvider;
    private final Provider mapProvider;

    /**
     * The fields are declared in a different order, but source lists them so that arguments three
     * to nine land at list indexes 0 to 6.
     */
    public MediaSyncBinding(ExecutorScope contextProvider, ExecutorScope accountProvider, Provider iosMapProvider, Provider pauseProvider, Provider searchXProvider, Provider contentQueryProvider, Provider defaultAlarmProvider, Provider taskProvider, Provider androidContextProvider) {
        super(accountProvider, new TransformKey(MediaSyncBinding.class), contextProvider);
        this.itemsProvider = ProviderUtils.wrap(iosMapProvider);
        this.albumsProvider = ProviderUtils.wrap(pauseProvider);
        this.mapProvider = ProviderUtils.wrap(searchXProvider);
        this.settingsProvider = ProviderUtils.wrap(contentQueryProvider);
        this.filesProvider = ProviderUtils.wrap(defaultAlarmProvider);
        this.executorProvider = ProviderUtils.wrap(taskProvider);
        this.dbProvider = ProviderUtils.wrap(androidContextProvider);
    }

    @Override
    public final ListenableFuture transform(Object input) {
        Object object = input;
        ContentQuery primary = (ContentQuery) ((List) object).get(0);
        ContentQuery secondary = (ContentQuery) ((List) object).get(1);
        Map cloudMediaFeatures = (Map) ((List) object).get(2);
        StreamzHolder streamzHolder7 = (StreamzHolder) ((List) object).get(3);
        BuildTypeFlags useCloudMediaLabelsForSearch = (BuildTypeFlags) ((List) object).get(4);
        BuildTypeFlags enableIpcStreamzForContentQuery = (BuildTypeFlags) ((List) object).get(5);
        Executor2 executor = (Executor2) ((List) object).get(6);
        Tag tag = ContentQuery.tag;
        ContentResolverWrapper contentResolver = new ContentResolverWrapper(primary, secondary);
        ContentQueryFunction function = new ContentQueryFunction(primary, secondary, cloudMediaFeatures, streamzHolder7, useCloudMediaLabelsForSearch, enableIpcStreamzForContentQuery);
        long durationMs = CallbackFactory.timestamp;
        // The span is captured while transform runs, before any work is handed to the executor.
        TraceSpan streamzSpan = TraceHelper.currentSpan();
        TracedFunction function2 = new TracedFunction(streamzSpan, function);
        BoundFunction function3 = new BoundFunction(contentResolver, function2);
        IterableWrapper inputs = IterableWrapper.of((Iterable) contentResolver.inputs);
        DispatchFunction3 function4 = new DispatchFunction3(11);
        Iterable iterable = inputs.delegate();
        // The mapped inputs are copied into a fixed list before gather sees them. function3 starts
        // only after the gathered futures complete.
        ListenableFuture combined = ContextChecker.gather(ListCopies.copyOf(IterableWrapper.of(new TransformedIterable(iterable, function4)).delegate())).callAsync(function3, executor);
        ContentQuery result = new ContentQuery(combined);
        CloseableRegistry closeables = result.closeables;
        Object closeable = contentResolver.closeable;
        // The resolver stays open until the combined result is done.
        closeables.entries.add((AutoCloseable) closeable, DirectExecutor.INSTANCE);
        return result.toFuture();
    }

    @Override
    protected final ListenableFuture source() {
        return ContextChecker.allOf(this.itemsProvider.get(), this.albumsProvider.get(), this.mapProvider.get(), this.settingsProvider.get(), this.filesProvider.get(), this.executorProvider.get(), this.dbProvider.get());
    }
}
