/*
 * Stores seven collaborators in untyped fields whose meaning depends on which constructor built
 * the instance, and each method casts the fields to the types one particular layout stores. The
 * methods do separate jobs: building and tracking a video export pipeline, collecting loader
 * results, saving media and chaining follow-up work onto the save, looking media up by key or by
 * MediaStore id, reloading grid data and releasing cache channels. A method therefore needs an
 * instance from a constructor whose field types match its casts, or the cast throws
 * ClassCastException. Several constructors pass this to collaborators before construction ends.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.work.impl.WorkDatabase;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MediaPeer {

    /**
     * The seven slots are typed Object because what they hold differs per constructor, so read the
     * constructor that built the peer to know what each one holds.
     */
    public final Object eventBus;
    public final Object listenerRegistry;
    public final Object cache;
    public final Object mediaQuery;
    public final Object dataServices;
    public final Object resolver;
    public final Object executor;

    /**
     * Keeps the application context taken from the given context rather than the context itself,
     * and the other six arguments go into the slots unchanged.
     */
    public MediaPeer(Context context, WorkSettings resourceConfig, AppComponents schemaVersioner, WorkScheduler l$PeerHolder1, WorkDatabase eventBusRegistry, WorkProcessor idReservationCache, List callbacks) {
        this.dataServices = resourceConfig;
        this.mediaQuery = schemaVersioner;
        this.eventBus = l$PeerHolder1;
        this.resolver = eventBusRegistry;
        this.cache = idReservationCache;
        this.executor = callbacks;

        this.listenerRegistry = context.getApplicationContext();

        new StateHolder(null);
    }

    // WorkManager's WorkerWrapper builder: the context, the configuration (its worker factory), the
    // task executor, the processor, the database, the work spec and its tags.
    public MediaPeer(Context context, Object configuration, AppComponents taskExecutor, ForegroundProcessor processor, WorkDatabase database, Item spec, List tags) {
        this.listenerRegistry = context.getApplicationContext();
        this.dataServices = configuration;
        this.mediaQuery = taskExecutor;
        this.eventBus = processor;
        this.resolver = database;
        this.cache = spec;
        this.executor = tags;
    }

    /**
     * Used by ProgressDialogFragment: eventBus is the fragment, executor its ProgressDialogConfig,
     * mediaQuery the router, cache the progress source and resolver the interrupt flag.
     */
    public MediaPeer(ProgressDialogFragment fragment, ProgressDialogConfig args, ResourceRouter mediaLoader, BackupStatusSource dependencies, EventCoordinator interactionLogger, ComponentProvider2 libraryLoader) {
        this.eventBus = fragment;
        this.executor = args;
        this.mediaQuery = mediaLoader;
        // dependencies.first must be an ExecutorScope that yields a ContextHolder, and getClass()
        // acts as a null check, throwing NullPointerException on a null result before
        // ProgressDataSource is built.
        Object lazy = dependencies.first;
        ExecutorScope toolbarSearchCallbacks = (ExecutorScope) lazy;
        Object replies = toolbarSearchCallbacks.get();
        ContextHolder contextHolderWrapper = (ContextHolder) replies;
        contextHolderWrapper.getClass();

        ((AtomicReferences) ((ExecutorScope) dependencies.second).get()).getClass();
        Object container = new ProgressDataSource(contextHolderWrapper);
        this.cache = container;
        this.listenerRegistry = interactionLogger;
        this.dataServices = libraryLoader;
        // Each peer gets a fresh flag that starts false, and the type-0 DialogClickListener and
        // ProgressDialogFragment.onCancel both set it to true.
        this.resolver = new AtomicBoolean(false);
    }

    /**
     * This layout matches what exportVideo reads: eventBus is the Context, executor the background
     * executor, resolver the BackupStatusSource, dataServices the AppComponents logger and
     * mediaQuery the provider of the MediaLoader.
     */
    public MediaPeer(Context appContext, Executor2 backgroundExecutor, MediaPeer parentPeer, BackupStatusSource source, AppComponents tracker, ComponentProvider2 provider, EventCoordinator logger) {
        this.eventBus = appContext;
        this.executor = backgroundExecutor;
        this.cache = parentPeer;
        this.resolver = source;
        this.dataServices = tracker;
        this.mediaQuery = provider;
        this.listenerRegistry = logger;
    }

    /**
     * mediaQuery receives the ComponentProvider2, which is the slot collectResults reads its set
     * of loaders from.
     */
    public MediaPeer(AsyncFunction cache, ComponentFactory localIdFactory, ComponentProvider2 libraryLoaderProvider, Context mediaQueryCache, Executor2 claimIdSupplier, AsyncCallable loaderProvider, AppComponents appComponentsHolder) {
        this.listenerRegistry = cache;
        this.cache = localIdFactory;
        this.mediaQuery = libraryLoaderProvider;
        this.eventBus = mediaQueryCache;
        this.executor = claimIdSupplier;
        this.resolver = loaderProvider;
        this.dataServices = appComponentsHolder;
    }

    public MediaPeer(FileService lazy, Executor2 uiThreadExecutor, Executor2 diskThreadExecutor, Executor libraryPluginExecutor, ComponentProvider2 metaDataServerFactory, AppComponents metaDataCacheFactory, ExecutorScope libraryLoaderHolder) {
        // Here mediaQuery starts as a flag set to true.
        this.mediaQuery = new AtomicBoolean(true);
        this.dataServices = lazy;
        this.resolver = uiThreadExecutor;
        this.eventBus = diskThreadExecutor;
        this.cache = libraryPluginExecutor;
        // newSessionTask runs once, at construction, with the plugin executor and server factory,
        // and executor holds its result.
        this.executor = metaDataCacheFactory.newSessionTask(libraryPluginExecutor, metaDataServerFactory, null);
        this.listenerRegistry = libraryLoaderHolder;
    }

    public MediaPeer(ComponentProvider2 lazyPool, MediaStoreDao aggregatedMediaServiceManager, TrashCleaner mediaServicesManager, ResourceHub workerExecutor, Executor2 baseUrl) {
        // eventBus and executor hold two separate flags, both starting false.
        this.eventBus = new AtomicBoolean(false);
        this.executor = new AtomicBoolean(false);
        this.resolver = lazyPool;
        this.dataServices = aggregatedMediaServiceManager;
        this.cache = mediaServicesManager;
        this.listenerRegistry = workerExecutor;
        this.mediaQuery = baseUrl;
    }

    public MediaPeer(LazyService lazyFileApi, ComponentFactory folderDao, ResourceHub fileDao, AppComponents factory, ResourceMap fileDownloader, ResourceMap cacheMap, Executor2 rateLimitAdjuster) {
        this.executor = lazyFileApi;
        this.dataServices = folderDao;
        this.listenerRegistry = fileDao;
        this.resolver = factory;
        this.cache = fileDownloader;
        this.mediaQuery = cacheMap;
        this.eventBus = rateLimitAdjuster;
    }

    public MediaPeer(ThumbnailSource thumbnailWorkerPool, ThumbnailProcessor lazyThumbProcessorServer, ThumbnailStore combinedThumbnailStore, ListeningScheduledExecutorService taskListBuilder, ContextHolder cacheWrappingLoadingInfoStore, PriorityPolicy attemptingPriorities) {
        // PeerListener receives this before the other fields are assigned, so any field it reads
        // during its own construction is still null.
        this.mediaQuery = new PeerListener(this);
        this.executor = thumbnailWorkerPool;
        this.eventBus = lazyThumbProcessorServer;
        this.listenerRegistry = combinedThumbnailStore;
        this.resolver = taskListBuilder;
        this.dataServices = cacheWrappingLoadingInfoStore;
        this.cache = attemptingPriorities;
    }

    public MediaPeer(FileCopier jobStore, MediaLoader loaderMap, AuditSink pool, ResourceHub taskExecutor, Optional taskQueueMixer, ListeningScheduledExecutorService enqueuedWorkManager, ComponentProvider2 libraryLoaderInternal) {
        // This layout matches startTransfer, queryMedia and fetchByMediaStoreId: mediaQuery is the
        // FileCopier, listenerRegistry the MediaLoader, resolver the AuditSink, eventBus a
        // ResourceHub, cache an Optional of a second hub, dataServices the executor and executor
        // the component provider.
        this.mediaQuery = jobStore;
        this.listenerRegistry = loaderMap;
        this.resolver = pool;
        this.eventBus = taskExecutor;
        this.cache = taskQueueMixer;
        this.dataServices = enqueuedWorkManager;
        this.executor = libraryLoaderInternal;
    }

    public MediaPeer(ComponentFactory primaryFactory, ResourceHub primaryHub, ServiceManager serviceManager, ComponentFactory secondaryFactory, ComponentFactory tertiaryFactory, ResourceHub secondaryHub, Executor2 scheduledExecutor) {
        this.executor = primaryFactory;
        this.resolver = primaryHub;
        this.listenerRegistry = serviceManager;
        this.mediaQuery = secondaryFactory;
        this.dataServices = tertiaryFactory;
        this.eventBus = secondaryHub;
        this.cache = scheduledExecutor;
    }

    public MediaPeer(CacheStore namespace, StorageFactory data, ListeningScheduledExecutorService id, ListeningScheduledExecutorService eventBusSubscriptionManager, ListeningScheduledExecutorService eventBusSubscriberProvider) {
        this.executor = namespace;
        // Wraps the StorageFactory once, and the PhenotypeCache below is built from this same
        // ValueProvider.
        this.eventBus = new ValueProvider(data);
        this.listenerRegistry = new ActiveEntries();
        synchronized (this) {
            synchronized (listenerRegistry) {
            }
        }
        // The channel holder starts with null arrays, and cacheResult and cacheResultWithListener
        // release entries into it.
        this.cache = new ChannelHolder((char[]) null, (byte[]) null);
        // this goes to ContainerHolder twice and, at the end, is stored as the namespace's
        // listener, both before the constructor returns.
        this.resolver =
                new ContainerHolder(id, eventBusSubscriptionManager, eventBusSubscriberProvider, this, this);
        ValueProvider valueProvider = (ValueProvider) this.eventBus;
        dataServices = new PhenotypeCache((ValueProvider) this.eventBus);
        this.mediaQuery = new FlagChangeListeners();
        ((CacheStoreBase) namespace).listener = this;
    }

    /**
     * Returns 25 items in a fixed shape: a section item, 8 grid items, a second section item, then
     * 15 grid items, all built for the same footerType.
     */
    public static List buildPageItems(FooterType footerType) {
        List items = new ArrayList<>();
        items.add(MediaUtils2.sectionItem(footerType));
        for (int i = 0; i < 8; i++) {
            items.add(MediaUtils2.gridItem(footerType));
        }
        items.add(MediaUtils2.sectionItem(footerType));
        for (int i = 0; i < 15; i++) {
            items.add(MediaUtils2.gridItem(footerType));
        }
        return items;
    }

    /**
     * The cache is cleared before listeners are notified, so they never see the old entries.
     */
    // After the media caches were cleared: the grid's data is dropped and reloaded.
    public void reset() {
        resetGridData();
    }

    /**
     * Needs a layout with the GridCache in mediaQuery and the ContextHolder in dataServices, and
     * notifyChanged targets only the GRID_ITEM_DATA_SERVICE_KEY entry.
     */
    public void resetGridData() {
        ((GridCache) this.mediaQuery).clear();
        ListenableFuture updatedFuture = Futures.G(null);
        ContextHolder gridLoggerHolder = (ContextHolder) dataServices;
        gridLoggerHolder.notifyChanged(updatedFuture, "GRID_ITEM_DATA_SERVICE_KEY");
    }

    /**
     * A muted request returns at once, before the MediaLoader is fetched or anything is logged.
     * Otherwise logStart runs before the pipeline is built and logResult gets the built pipeline.
     * The value returned is the MediaLoader's track future wrapping that pipeline.
     */
    public ListenableFuture exportVideo(
            PresetSettings videoTransformRequest,
            Optional waitForItemUri,
            AtomicBoolean cancelledFlag) {
        if (videoTransformRequest.muted) {
            return Futures.G(null);
        }
        ComponentProvider2 diskPressureMonitorFutureProvider =
                (ComponentProvider2) mediaQuery;
        MediaLoader diskPressureMonitor = (MediaLoader) diskPressureMonitorFutureProvider.get();
        AppComponents diskStatsTracker = (AppComponents) dataServices;
        diskStatsTracker.logStart(89);
        // The source item's width, height and orientation become the VideoOutputSpec passed to the
        // prepare step.
        MediaItem2 input = videoTransformRequest.source;
        int value = input.width;
        int i = input.height;
        int i2 = input.orientation;
        Checks.checkArgument(".mp4".charAt(0) == '.');
        BackupStatusSource mediaStoreEntryAndroidFactory = (BackupStatusSource) resolver;
        // The pipeline has two steps. First, the source's prepare result for its context is
        // transformed with the output spec on the source's own executor. Then, on this peer's
        // executor, a VideoTrimmer runs with a new TaskHost, and the trimmer's value is replaced
        // by saver.saved, read when that transform runs.
        FutureWrapper compressedEntryFuture =
                AsyncResult.of(
                                Checks.transform(
                                        mediaStoreEntryAndroidFactory.prepare((Context) mediaStoreEntryAndroidFactory.first),
                                        new VideoOutputSpec(value, i, i2),
                                        (Executor) mediaStoreEntryAndroidFactory.second),
                                DirectExecutor.INSTANCE)
                        .thenAsync((closer, outputSpec) -> {
                                    // the trimmer tells whether the copy is saved; the editor gets the copy's uri
                                    TaskHost saver = new TaskHost((Context) eventBus, new VideoEditLog(), new EventSink(), (Executor) executor);
                                    return new AsyncResult(Futures.transform(new VideoTrimmer(saver, videoTransformRequest, waitForItemUri, cancelledFlag).apply(null, outputSpec).toFuture(),
                                            saved -> saver.saved, DirectExecutor.INSTANCE));
                                },
                                (Executor) executor)
                        .build();

        diskStatsTracker.logResult(compressedEntryFuture, 91, 90);

        Object stringTypedIdRepository = eventBus;
        FeatureTag uploadStateChangedFuture = FeatureTag.FILE_OPERATIONS;
        Context context = (Context) stringTypedIdRepository;

        // eventBus is read as the Context here to fetch the two strings, which go to track along
        // with FILE_OPERATIONS.
        return diskPressureMonitor.track(
                compressedEntryFuture,
                uploadStateChangedFuture,
                context.getResources().getString(2131952174),
                context.getResources().getString(2131951909));
    }

    /**
     * Each loader is called in turn on the calling thread. A checked failure from any one is
     * rethrown wrapped in RuntimeException, which ends the call before later loaders run and
     * before whenAll is reached. An empty loader set gives whenAll an empty list. JobTask receives
     * this peer and stageSummary and runs on DirectExecutor.
     */
    public ListenableFuture collectResults(String stageSummary) {
        List libraries = new ArrayList<>();
        ComponentProvider2 libraryLoaderProvider = (ComponentProvider2) this.mediaQuery;
        for (AsyncCallable loader : (Set<AsyncCallable>) libraryLoaderProvider.get()) {
            try {
                libraries.add(loader.a());
            } catch (Exception categorizationFailure) {
                throw new RuntimeException(categorizationFailure);
            }
        }

        return Checks.whenAll(libraries).callAsync(new JobTask(this, stageSummary, 14, null), DirectExecutor.INSTANCE);
    }

    /**
     * The lazy holder is reset and the audit recorded before the save starts. The save's future is
     * then chained onto the eventBus hub and onto the hub inside cache, given a JobRunnable, and
     * attached to the trace section, with dataServices as the executor throughout.
     */
    public ListenableFuture startTransfer(
            Optional originalItemUri,
            Uri eventBusResourceSectionManager,
            ImageSource results,
            boolean appendFile, boolean replaceExisting,
            EditType snapshotCounters,
            String metadataManager) {
        LazyComponent peerHolder = (LazyComponent) ((ApplicationComponent) ((ComponentProvider2) executor)
                .get()).holderProvider
                .get();
        peerHolder.reset();
        ((AuditSink) resolver).record();
        // The trace section closes on leaving the try, whether save returns or throws.
        try (TraceSection section = Checks.traceNamedSection(142, metadataManager)) {
            MediaLoader loader = (MediaLoader) listenerRegistry;
            // No extra options are ever passed to save from here.
            Optional extraOptions = Optional.empty();
            ListenableFuture updatedFuture =
                    loader.save(
                            originalItemUri,
                            eventBusResourceSectionManager,
                            results,
                            appendFile,
                            replaceExisting,
                            snapshotCounters,
                            extraOptions);

            Object bulkPeerFactory = eventBus;
            Object headerController = dataServices;
            Executor uiThreadExecutor = (Executor) headerController;
            ((ResourceHub) bulkPeerFactory).chain(updatedFuture, uiThreadExecutor);

            // cache must hold a present Optional, since get() on an empty one throws
            // NoSuchElementException.
            Object cache = this.cache;
            ((Optional) cache).isPresent();
            ((ResourceHub) ((Optional) cache).get())
                    .chain(updatedFuture, uiThreadExecutor);

            updatedFuture.c(new JobRunnable(this, 8), uiThreadExecutor);
            section.attach(updatedFuture);

            return updatedFuture;
        }
    }

    public ListenableFuture queryMedia(
            Optional originalItemUri,
            String eventBusEventBroker,
            ImageSource graphDataSourceProvider,
            boolean removeFile,
            EditType incrementSnapshotCountTransaction) {
        // A null key throws NullPointerException here, before the lookup runs.
        eventBusEventBroker.getClass();

        String mediaStoreEntryManager = graphDataSourceProvider.key();

        // The lookup pairs the given string with the image source's key, and SaveAsAction receives
        // its result on the dataServices executor.
        ListenableFuture query = ((FileCopier) mediaQuery).lookup(eventBusEventBroker, mediaStoreEntryManager);

        SaveAsAction function =
                new SaveAsAction(
                        this,
                        originalItemUri,
                        graphDataSourceProvider,
                        removeFile,
                        incrementSnapshotCountTransaction);

        return Checks.transformAsync(query, function, (Executor) dataServices);
    }

    public ListenableFuture fetchByMediaStoreId(
            SortOptions saveReq,
            ImageSource graphDataSource,
            EditType snapshotCountTransactionExecutor) {
        // Only requests with bit 0x2 of bitField set go on, and they use captureTimestamp as the
        // MediaStore id; for example, bitField 6 passes and bitField 5 does not. Otherwise the
        // UnsupportedOperationException is handed to Futures.F and returned, not thrown.
        if ((saveReq.bitField & 2) != 0) {
            long id = saveReq.captureTimestamp;
            FileCopier mediaStoreUriInputStreamFactory = (FileCopier) mediaQuery;
            ListenableFuture mediaQueryFuture = mediaStoreUriInputStreamFactory.lookupById(id);

            MediaTransferTask mediaStoreUriInputStreamOpener =
                    new MediaTransferTask(
                            this, saveReq, graphDataSource, snapshotCountTransactionExecutor, 7);

            Executor executor = (Executor) dataServices;
            return Checks.transformAsync(mediaQueryFuture, mediaStoreUriInputStreamOpener, executor);
        }
        RuntimeException unsupportedOperationException =
                new UnsupportedOperationException("Media must have MediaStore ID.");
        return Futures.F(unsupportedOperationException);
    }

    /**
     * Synchronized on the peer, so releases on the shared ChannelHolder never interleave with
     * cacheResultWithListener.
     */
    public synchronized void cacheResult(LoadJob iconProvider, CacheKey interactionLogger) {
        ((ChannelHolder) this.cache).release(interactionLogger, iconProvider);
    }

    public synchronized void cacheResultWithListener(
            LoadJob iconProvider,
            CacheKey interactionLogger,
            CachedValue listener) {
        // Only a non-null, cacheable value is put into the active entries, and the put happens
        // before the release. The channel is released in every case.
        if (listener != null && listener.cacheable) {
            ((ActiveEntries) listenerRegistry).put(interactionLogger, listener);
        }
        ((ChannelHolder) this.cache).release(interactionLogger, iconProvider);
    }
}
