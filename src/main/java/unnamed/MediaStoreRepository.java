/*
 * Central media-store repository whose ten Object fields are filled differently by each of its
 * four constructors, so each method casts a field to the type it needs. One form wires registries
 * and pools for encoders, decoders, parsers and model handlers. Another wires per-category sync
 * handles and a background job controller. A third wires atomic flags and hubs for batched
 * deletion, and a fourth serves OneUpFragmentDataService. Each method assumes the instance came
 * from the constructor that stored the types it casts to.
 */
package unnamed;

import android.content.ContentUris;
import android.net.Uri;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaStoreRepository {
    /**
     * Each field's type depends on the constructor: initialized, for example, is a ChannelHolder,
     * an Optional, an AtomicBoolean or an Executor in the four forms.
     */
    public final Object initialized;
    public final Object gateway;
    public final Object deletionInProgress;
    public final Object handlerRegistry;
    public final Object taskRunner;
    public final Object stateStore;
    public final Object cacheStore;
    public final Object syncTracker;
    public final Object executor;
    public final Object deleteHelper;
    // Set by cancelPending; the running delete stops before its next batch.
    private final AtomicBoolean cancelRequested = new AtomicBoolean();

    /**
     * Registry form: a FactoryPool bounded by BoundedPool(20) backs the ChannelHolder in executor,
     * and stateStore receives an ordered bucket list.
     */
    public MediaStoreRepository() {
        initialized = new ChannelHolder((byte[]) null);
        gateway = new DefaultGateway();
        BoundedPool sizeBound = new BoundedPool(20);
        ItemFactory weigher = new ItemFactory(2);
        PoolResetter policy = new PoolResetter();
        cacheStore = new FactoryPool(sizeBound, weigher, policy);
        executor = new ChannelHolder((FactoryPool) cacheStore);
        syncTracker = new ResourceHub((byte[]) null, (byte[]) null, (char[]) null);
        stateStore = new ChannelHolder();
        deletionInProgress = new ResourceHub((int[]) null);
        handlerRegistry = new HandlerRegistry();
        taskRunner = new ResourceHub((char[]) null, (char[]) null);
        deleteHelper = new ResourceHub((byte[]) null, (short[]) null);
        // Bucket order: the named buckets sit between the legacy prepend and append buckets.
        List list = Arrays.asList("Animation", "Bitmap", "BitmapDrawable");
        List arrayList = new ArrayList(list.size());
        arrayList.add("legacy_prepend_all");
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add((String) it.next());
        }
        // The final list is legacy_prepend_all, Animation, Bitmap, BitmapDrawable, legacy_append,
        // and registerAppendTranscoder writes into that last bucket.
        arrayList.add("legacy_append");
        ((ChannelHolder) stateStore).setBuckets(arrayList);
    }

    /**
     * Sync form: deletionInProgress holds the map of per-category sync handles read by
     * runSecondarySyncers. The two Optionals hold the extra ResourceHubs that resetSyncState runs,
     * and executor is where the load chains continue.
     */
    public MediaStoreRepository(BackgroundJobController gateway, Map deletionInProgress, RegionDecoderPool syncTracker, ResourceHub cacheStore,
            Optional handlerRegistry, Optional initialized, RegionDecoderPool taskRunner, SqlHelper
            deleteHelper, ContextHolder stateStore, Executor2 executor) {
        this.gateway = gateway;
        this.deletionInProgress = deletionInProgress;
        this.syncTracker = syncTracker;
        this.cacheStore = cacheStore;
        this.handlerRegistry = handlerRegistry;
        this.initialized = initialized;
        this.taskRunner = taskRunner;
        this.deleteHelper = deleteHelper;
        this.stateStore = stateStore;
        this.executor = executor;
    }

    /**
     * Deletion form: both flags start false, deleteHelper is the audit sink started for each
     * delete, and gateway is the executor every batch step runs on.
     */
    public MediaStoreRepository(RegionDecoderPool syncTracker, Executor gateway, AuditSink deleteHelper, ResourceHub cacheStore, Optional executor, Optional handlerRegistry, DeleteProgressSource taskRunner, ComponentProvider2 stateStore) {
        deletionInProgress = new AtomicBoolean(false);
        initialized = new AtomicBoolean(false);
        this.syncTracker = syncTracker;
        this.gateway = gateway;
        this.deleteHelper = deleteHelper;
        this.cacheStore = cacheStore;
        this.executor = executor;
        this.handlerRegistry = handlerRegistry;
        this.taskRunner = taskRunner;
        this.stateStore = stateStore;
    }

    /**
     * Form read by OneUpFragmentDataService: initialized is the executor its callbacks run on, and
     * gateway is the AppComponents. The two providers yield the MediaChecker and the
     * DelayedRefreshScheduler, and executor is the FileLocator that resolves intents.
     */
    public MediaStoreRepository(ComponentProvider2 deletionInProgress, Executor initialized, ComponentProvider2 stateStore, MediaLoader deleteHelper, BatchSizeProvider handlerRegistry, RegionDecoderPool taskRunner, MediaStoreRepository syncTracker, FileLocator executor, ContextHolder cacheStore, AppComponents gateway) {
        this.deletionInProgress = deletionInProgress;
        this.initialized = initialized;
        this.stateStore = stateStore;
        this.deleteHelper = deleteHelper;
        this.handlerRegistry = handlerRegistry;
        this.taskRunner = taskRunner;
        this.syncTracker = syncTracker;
        this.executor = executor;
        this.cacheStore = cacheStore;
        this.gateway = gateway;
    }

    /**
     * Collects the sync handle of each CategoryType in enum order, skipping categories missing
     * from the map. It then hands them as one JobTask to taskRunner.runLocked under the
     * SECONDARY_SYNCERS worker name.
     */
    public final ListenableFuture runSecondarySyncers() {
        List arrayList = new ArrayList();
        for (CategoryType categoryType : CategoryType.values()) {
            SyncTaskHandle syncTaskHandle = (SyncTaskHandle) ((Map) deletionInProgress).get(categoryType);
            if (syncTaskHandle != null) {
                arrayList.add(syncTaskHandle);
            }
        }
        return ((RegionDecoderPool) taskRunner).runLocked(WorkerName.SECONDARY_SYNCERS, new JobTask(this,
                arrayList, 15, null));
    }

    /**
     * Enqueues the empty BlobSet on the job controller's display-manager queue, then runs two
     * transforms on executor: DispatchFunction2 followed by DelegatingAsyncTask.
     */
    public final ListenableFuture loadAll() {
        ListenableFuture listenableFuture;
        try {
            Object displayManager = ((BackgroundJobController) gateway).displayManager;
            int characteristics = BlobSet.characteristics;
            BlobSet blobSet = DiscoveryConfigs.empty;
            listenableFuture = ((SyncQueue) displayManager).enqueue(blobSet);
        } catch (Exception e) {
            listenableFuture = Futures.immediateFailedFuture(e);
        }
        Object obj = executor;
        return FutureWrapper.from(listenableFuture).transformAsync(new DispatchFunction2(this, 0), (Executor)
                obj).transform(new DelegatingAsyncTask(this, 3), (Executor) obj);
    }

    /**
     * Submits the given list as jobs and post-processes the result with the same two-step chain as
     * loadAll, with different task variants, on executor.
     */
    public final ListenableFuture loadItems(List list) {
        FutureWrapper jobsFuture = FutureWrapper.from(((BackgroundJobController) gateway).submitJobs(list));
        Object obj = executor;
        return jobsFuture.transformAsync(new
                DispatchFunction2(this, 2), (Executor) obj).transform(new DelegatingAsyncTask(this, 4), (Executor) obj);
    }

    /**
     * A uri outside the media store resolves at once to an empty Optional without touching the job
     * queue. Otherwise the uri's trailing numeric id is submitted as a one-element job set; for
     * example, a uri ending in /42 submits 42. forceReload goes to the first transform, and the
     * last transform gets the uri and runs directly on the completing thread.
     */
    public final ListenableFuture loadItemByUri(Uri uri, boolean forceReload) {
        if (!MediaUris.isMediaStoreUri(uri)) {
            return Futures.immediateFuture(Optional.empty());
        }
        long parseId = ContentUris.parseId(uri);
        Object obj = gateway;
        ListenableFuture idsFuture = ((BackgroundJobController) obj).submitJobs(BlobSet.of(parseId));
        Object callbackExecutor = executor;
        return FutureWrapper.from(idsFuture).transformAsync(new ChannelUpdateFunction(this, forceReload, 1), (Executor)
                callbackExecutor).transform(new DelegatingAsyncTask(this, 6), (Executor) callbackExecutor).transform(new BatchJobFunction(this, uri, 11, null), DirectExecutor.INSTANCE);
    }

    /**
     * With clearCaches it runs the hub in cacheStore and the hubs inside the two Optionals, and
     * get() throws NoSuchElementException if either Optional is empty. In every case it sets the
     * SqlHelper's flag and stores a completed null future under MEDIA_STORE_SYNC_STATE_KEY.
     */
    public final void resetSyncState(boolean clearCaches) {
        if (clearCaches) {
            ((ResourceHub) cacheStore).runAll();
            ((Optional) handlerRegistry).isPresent();
            ((ResourceHub) ((Optional) handlerRegistry).get()).runAll();
            ((Optional) initialized).isPresent();
            ((ResourceHub) ((Optional) initialized).get()).runAll();
        }
        ((AtomicBoolean) ((SqlHelper) deleteHelper).delegate).set(true);
        ((ContextHolder) stateStore).setFuture(Futures.immediateFuture(null), "MEDIA_STORE_SYNC_STATE_KEY");
    }

    // After a sync step: tells the media data's listeners (sync form) that it changed.
    public final ListenableFuture refresh() {
        ListenableFuture done = Futures.immediateFuture(null);
        ((ContextHolder) stateStore).notifyDataChanged(done, "MEDIA_STORE_SYNC_STATE_KEY");
        return done;
    }

    // Drops the cached media state (sync form).
    public final void clear() {
        resetSyncState(true);
    }

    // Deletes the media of these ids (deletion form).
    public final ListenableFuture deleteByIds(List ids) {
        // Each id must be a Number; its long value is appended to a MediaIdList, so deleteItems
        // receives a single message.
        MessageBuilder builder = MediaIdList.DEFAULT_INSTANCE.createBuilder();
        for (Object id : ids) {
            builder.addLong(((Number) id).longValue());
        }
        return deleteItems((MediaIdList) builder.build());
    }

    /**
     * An empty list succeeds at once, and a caller arriving while deletionInProgress is true gets
     * DELETION_ALREADY_RUNNING. Both outcomes are recorded by name without opening a trace.
     * compareAndSet tests and claims the flag in one atomic step, so two concurrent callers cannot
     * both get past it.
     */
    public final ListenableFuture deleteItems(MediaIdList mediaIdList) {
        if (mediaIdList.ids.size() == 0) {
            ((ApplicationComponent) ((ComponentProvider2) stateStore).get()).recordStatus(ResultStatus.SUCCESS.name());
            return Futures.immediateFuture(ResultStatus.SUCCESS);
        } else if (!((AtomicBoolean) deletionInProgress).compareAndSet(false, true)) {
            ((ApplicationComponent) ((ComponentProvider2) stateStore).get()).recordStatus(ResultStatus.DELETION_ALREADY_RUNNING.name());
            return Futures.immediateFuture(ResultStatus.DELETION_ALREADY_RUNNING);
        }
        TraceScope traceScope = Checks.beginTrace(140, "delete");
        ListenableFuture listenableFuture;
        try {
            ((LazyComponent) ((ApplicationComponent) ((ComponentProvider2) stateStore).get()).counter.get()).increment();
            ((AtomicBoolean) initialized).set(false);
            ((AtomicBoolean) deletionInProgress).set(true);
            // A cancel requested before this point is cleared, so it does not carry over into the
            // new run.
            cancelRequested.set(false);
            // Each batch step is chained onto the previous future, so the batches run one after
            // another on gateway.
            ListenableFuture pending = SchedulerHolder.defaultObservable;
            ((AuditSink) deleteHelper).start();
            // Deletes in batches of ten, each batch told its progress percentage.
            List batches = Checks.partition(mediaIdList.ids, 10);
            int i = 0;
            Iterator it = batches.iterator();
            while (it.hasNext()) {
                i++;
                // The percentage uses integer division. With 25 ids there are three batches of 10,
                // 10 and 5, and they receive 33, 66 and 100.
                pending = Checks.from(pending).transformAsync(new DeleteBatchTask(this, (i * 100) / batches.size(), (List) it.next(), i, batches), (Executor) gateway);
            }
            // After the last batch, the hub in cacheStore and then the hubs inside the two
            // Optionals are chained in that order, and MediaCopier maps the final result.
            ListenableFuture chainFuture = ((ResourceHub) cacheStore).chain(pending, (Executor) gateway);
            ((Optional) executor).isPresent();
            ListenableFuture chainFuture2 = ((ResourceHub) ((Optional) executor).get()).chain(chainFuture, (Executor) gateway);
            ((Optional) handlerRegistry).isPresent();
            ListenableFuture deleteFuture = Checks.transform(((ResourceHub) ((Optional) handlerRegistry).get()).chain(chainFuture2, (Executor) gateway), new MediaCopier(this, 12), (Executor) gateway);
            // The JobRunnable listener fires whenever the chain completes, whether it succeeds,
            // fails or is cancelled.
            deleteFuture.addListener(new JobRunnable(this, 7), (Executor) gateway);
            traceScope.attach(deleteFuture);
            listenableFuture = deleteFuture;
        } catch (Throwable th) {
            try {
                traceScope.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        traceScope.close();
        return listenableFuture;
    }

    // Stops the running delete before its next batch; the flags clear when its chain ends.
    public final void cancelPending() {
        cancelRequested.set(true);
    }

    /**
     * Reset to false at the start of each deleteItems run, and set to true by cancelPending.
     */
    final boolean isCancelRequested() {
        return cancelRequested.get();
    }

    /**
     * Sets the initialized flag, which deleteItems clears when a delete begins.
     */
    public final void markStarted() {
        ((AtomicBoolean) initialized).set(true);
    }

    public final DispatchHandler dispatch(Object obj) {
        return ((HandlerRegistry) handlerRegistry).build(obj);
    }

    /**
     * Returns the parsers added through registerTypeAdapter, and throws NoParserException when
     * none are registered.
     */
    public final List getNonEmptyList() {
        List listeners = ((ResourceHub) deleteHelper).getParsers();
        if (!listeners.isEmpty()) {
            return listeners;
        }
        throw new NoParserException();
    }

    /**
     * Looks up the handlers registered for the object's runtime class and keeps those whose
     * handles(obj) returns true. NoLoaderException(obj) means nothing is registered for that
     * class, and NoLoaderException(obj, handlers) means handlers exist but none accepted this
     * object.
     */
    public final List findHandlers(Object obj) {
        Class cls = obj.getClass();
        List handlers = ((ChannelHolder) executor).getHandlers(cls);
        if (handlers.isEmpty()) {
            throw new NoLoaderException(obj);
        }
        int size = handlers.size();
        List emptyList = Collections.EMPTY_LIST;
        // i stays 1 until the first match, which replaces the shared empty list with a new
        // ArrayList sized to the handlers left. For example, a first match at index 1 of 4
        // allocates capacity 3, so nothing is ever added to EMPTY_LIST itself.
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            ModelHandler modelHandler = (ModelHandler) handlers.get(i2);
            if (modelHandler.handles(obj)) {
                if (i != 0) {
                    emptyList = new ArrayList(size - i2);
                    i = 0;
                }
                emptyList.add(modelHandler);
            }
        }
        if (!emptyList.isEmpty()) {
            return emptyList;
        }
        throw new NoLoaderException(obj, handlers);
    }

    public final void registerDecoder(Class cls, SourceEncoder encoder) {
        ((ResourceHub) syncTracker).appendEncoder(cls, encoder);
    }

    public final void registerResourceDecoder(Class cls, ResultEncoder encoder) {
        ((ResourceHub) deletionInProgress).appendResultEncoder(cls, encoder);
    }

    /**
     * Targets legacy_append, the last bucket in the order set up by the default constructor.
     */
    public final void registerAppendTranscoder(Class dataClass, Class resourceClass, DataDecoder decoder) {
        appendRegistration("legacy_append", dataClass, resourceClass, decoder);
    }

    public final void registerTranscoder(Class dataClass, Class resourceClass, LoaderFactory factory) {
        ((ChannelHolder) executor).append(dataClass, resourceClass, factory);
    }

    public final void appendRegistration(String str, Class dataClass, Class resourceClass, DataDecoder decoder) {
        ((ChannelHolder) stateStore).appendToBucket(str, decoder, dataClass, resourceClass);
    }

    public final void registerTypeAdapter(HeaderParser parser) {
        ((ResourceHub) deleteHelper).addParser(parser);
    }

    public final void registerEncoder(HandlerFactory factory) {
        ((HandlerRegistry) handlerRegistry).register(factory);
    }

    public final void registerConverter(Class dataClass, Class resourceClass, ResultTranscoder transcoder) {
        ((ResourceHub) taskRunner).registerTranscoder(dataClass, resourceClass, transcoder);
    }
}
