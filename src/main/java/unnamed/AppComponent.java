package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;

import androidx.work.impl.WorkDatabase;

import j$.util.Optional;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import java.util.concurrent.Executor;

// The app's root graph: one per process, made by the Application. It holds the app-wide objects
// (context, executors, data services, flags), each built once on first use, and builds the graphs
// below it: the user part and activity graphs (through their component managers) and the account
// graphs.
public final class AppComponent implements HandlerProvider, DismissEventHandlerProvider, BlockStateHandlerProvider, SyncEntryPoint,
        AccountDataEntryPoint, AccountSelectionEntryPoint, ConfigurationEntryPoint, SyncSchedulerEntryPoint,
        ProcessEntryPoint, TraceEntryPoint, ViewEntryPoint, FragmentHostEntryPoint, StorageEntryPoint,
        InteractionEntryPoint, LoggingEntryPoint, EventEntryPoint, BackgroundTaskEntryPoint,
        ApplicationScopeEntryPoint, ServiceHostEntryPoint, ComponentMarker, ChosenComponentHandlerProvider,
        FlagStoreEntryPoint {
    // The local device library is the one account of this gallery.
    static final int DEVICE_ACCOUNT = 0;
    // the app's flag that carries the remote kill-switch command
    static final String KILL_SWITCH_KEY = "kill_switch_command";

    private final Application application;
    private final Map<AccountId, ApplicationComponent> accountComponents = new HashMap<>();

    // Context and environment.
    public final ExecutorScope applicationContextProvider;
    public final ExecutorScope contextProvider;
    public final ExecutorScope buildTypeProvider;

    // Executors.
    public final ExecutorScope executorProvider;
    public final ExecutorScope backgroundExecutorProvider;
    // The registry that fragments parse their proto arguments with.
    public final ExecutorScope extensionRegistryProvider;
    public final ExecutorScope listeningExecutorProvider;
    public final ExecutorScope lightweightExecutorProvider;
    public final ExecutorScope productionExecutorProvider;
    public final ExecutorScope blockingExecutorProvider;
    public final ExecutorScope jobProvider;

    // App-wide services.
    public final ExecutorScope eventCoordinator;
    public final ExecutorScope contextHolderProvider;
    public final ExecutorScope darkModeServiceProvider;
    public final ExecutorScope feedbackServiceProvider;
    public final ExecutorScope trashContextHolderProvider;
    public final ExecutorScope fileLocatorProvider;
    // The app's own intents (home, media views) come from the file locator.
    public final ExecutorScope intentProvider;
    public final ExecutorScope sessionProvider;
    public final ExecutorScope backgroundProvider;
    public final ExecutorScope optionalProvider;
    public final ExecutorScope optionalFeatureProvider;
    public final ExecutorScope classProvider;
    public final ExecutorScope activityClassProvider;
    public final ExecutorScope settingsActivityClassProvider;
    public final ExecutorScope timeSourceProvider;
    // The interaction logger pair: the coordinator and the visual-element factory.
    public final ExecutorScope mediaRepositoryProvider;
    public final ExecutorScope regionDecoderPoolProvider;
    // The decoder pool under the name the wallpaper screen reads it by.
    public final ExecutorScope surfaceProvider;
    // The activities' intent handling: the options they are made with and the contributed intent
    // targets (none are contributed).
    public final ExecutorScope componentOptionsProvider;
    public final ExecutorScope intentTargetsProvider;
    // The process's name and package, which the activities' services carry.
    public final ExecutorScope contentResolverProvider;
    // The interaction logger that views log their taps to.
    public final ExecutorScope resourceHubProvider;

    public final ExecutorScope schedulingServiceProvider;
    public final ExecutorScope nativeRendererProvider;
    public final ExecutorScope mediaStoreClientProvider;
    public final ExecutorScope trashDirectoryProvider;
    public final ExecutorScope componentRegistryProvider;
    public final ExecutorScope mediaLoaderProvider;
    // The app's database task (over the application context) and the job status log.
    public final ExecutorScope databaseTaskProvider;
    // The media database's repository (over the database), and its task, as the trash and the
    // favourites write it.
    public final ExecutorScope mediaDatabasePoolProvider;
    public final ExecutorScope mediaDatabaseTaskProvider;
    // The media table gateway (mt): the trash cleanup and the trash restore's record delete.
    public final ExecutorScope mediaTableProvider;
    // What runs after the media changed: the media store's observers (the grids) are told.
    public final ExecutorScope changeHubProvider;
    // The media database (opened and upgraded once) and what reads and writes it: the MediaStore
    // syncer, the media table's queries and the id/record store.
    public final ExecutorScope mediaDatabaseProvider;
    public final ExecutorScope syncProvider;
    public final ExecutorScope mediaStoreDaoProvider;
    public final ExecutorScope recordStoreProvider;
    // The folders screen: the stored display settings (folder sort order), the device folders and
    // their sorted loading, and the one foreground MediaStore sync after the first load.
    public final ExecutorScope displaySettingsStoreProvider;
    public final ExecutorScope folderRepositoryProvider;
    public final ExecutorScope sortingStoreProvider;
    public final ExecutorScope mediaStoreProvider;
    // The live MediaStore syncer that the app's own MediaStore operations hold while they run.
    public final ExecutorScope auditSinkProvider;
    public final ExecutorScope foregroundSyncerProvider;
    // The repository that edits and trash restores write through: the app's one media repository.
    public final ExecutorScope editRepositoryProvider;
    public final ExecutorScope restoreRepositoryProvider;
    public final ExecutorScope errorReporterProvider;
    public final ExecutorScope alternateMediaLoaderProvider;
    // The image loader (views of single media) and the loader options it is used with.
    public final ExecutorScope intentCheckerProvider;
    public final ExecutorScope imageLoaderProvider;
    // The audio service (video players take audio focus through it) and the video players'
    // optional handler (none is installed).
    public final ExecutorScope shareIntentProvider;
    public final ExecutorScope editorLauncherProvider;

    // Feature flags by build type.
    public final ExecutorScope featureFlagsProvider;
    public final ExecutorScope buildTypeFlagsProvider;
    public final ExecutorScope menuFlagsProvider;
    public final ExecutorScope gridFlagsProvider;
    public final ExecutorScope displayFlagsProvider;
    public final ExecutorScope dialogFlagsProvider;
    public final ExecutorScope permissionFlagsProvider;
    public final ExecutorScope taskFlagsProvider;
    public final ExecutorScope actionBuildTypeFlagsProvider;
    public final ExecutorScope categoryBuildTypeFlagsProvider;
    public final ExecutorScope devToolsFlagsProvider;

    // The flag sets that the screens and the switches read flags from.
    public final ExecutorScope trashFlagsProvider;
    public final ExecutorScope mediaFlagsProvider;
    public final ExecutorScope storageFlagsProvider;
    public final ExecutorScope onboardingFlagsProvider;
    // The grids' cursor state: the media table's queries, their pages and the change events.
    public final ExecutorScope mediaCursorStateProvider;

    // The account graph, reached lazily by the views and peers that log to it.
    public final ExecutorScope deferredServiceProvider;
    // The video views' audio service and the flags their actions read.
    public final ExecutorScope videoActionServiceProvider;
    public final ExecutorScope videoActionConfigProvider;
    // The event logger (events submitted on the background executor); views and peers share it.
    public final ExecutorScope loggerProvider;
    public final ExecutorScope clearcutClientProvider;
    public final ExecutorScope viewLoggerProvider;
    public final ExecutorScope appComponentsProvider;
    // The progress of an empty-trash delete, and the media peer that runs it.
    public final ExecutorScope scopeFactoryProvider;
    public final ExecutorScope trashHandlerProvider;
    // The repository that deletes media and applies edits.
    public final ExecutorScope deletionThreadPoolProvider;
    public final ExecutorScope threadPoolProvider;
    // The database task that trash, restore, edit and pending work record through.
    public final ExecutorScope backupTaskProvider;
    public final ExecutorScope shareTaskProvider;
    public final ExecutorScope editTaskProvider;
    public final ExecutorScope backupHandlerProvider;
    public final ExecutorScope syncLoggingProvider;
    public final ExecutorScope fileLocatorSourceProvider;
    public final ExecutorScope mediaSyncProvider;
    public final ExecutorScope logSinkProvider;
    public final ExecutorScope resultHandlerProvider;
    // Moves and copies of media between folders (and restores from the trash): the document files
    // it writes through, the media file store that copies, and the manager that runs them.
    public final ExecutorScope documentFilesProvider;
    public final ExecutorScope streamFactoryProvider;
    // The flag stores' app-wide objects.
    public final SingletonComponent singletonComponent;
    // Collages: where they are saved, the thumbnail settings of their inputs, and the source of the
    // bitmaps that get saved.
    public final ExecutorScope collageStorageProvider;
    public final ExecutorScope metadataReaderProvider;
    public final ExecutorScope bitmapSourceProvider;
    // Account syncs: the scheduler, the contributed synclets (none), the deduplicator, the sync
    // options (none), the app-wide syncers (none).
    public final ExecutorScope schedulerProvider;
    public final ExecutorScope mapProvider;
    public final ExecutorScope syncDeduplicatorProvider;
    public final ValueFactory optionalHolder;
    public final ExecutorScope applicationSyncersProvider;
    // The media peers' queries, index and actions.
    public final ExecutorScope mediaQueryProvider;
    public final ExecutorScope mediaIndexProvider;
    public final ExecutorScope mediaActionsProvider;
    public final ExecutorScope resourceHubOptional;
    // The stores and services of the background scans (faces, screens, files, configs, events,
    // media cache).
    public final ExecutorScope faceClusterStoreProvider;
    public final ExecutorScope screenServiceProvider;
    public final ExecutorScope fileRepositoryProvider;
    public final ExecutorScope configStoreProvider;
    public final ExecutorScope eventSinkProvider;
    public final ExecutorScope mediaCacheProvider;
    public final ExecutorScope snapshotClock;
    // Producers (futures of the bindings) that the job graphs read.
    public final Provider batchSubmitProducer;
    public final Provider removalStoreProducer;
    public final Provider deleteSettingsProducer;
    public final Provider mediaCountProducer;
    public final Provider clientSnapshotProducer;
    public final Provider batchSettingsProducer;
    public final Provider trashProducer;
    public final Provider trashSizeProducer;
    public final Provider syncSettingsProducer;
    public final Provider syncAccountProducer;
    public final Provider filterSettingsProducer;
    public final Provider snapshotStatsProducer;
    public final Provider mediaVolumeProducer;
    public final Provider freeableBytesProducer;
    public final Provider snapshotSourceProducer;
    public final Provider filterProducer;
    public final Provider flagProducer;
    public final Provider packageInfoProducer;
    public final Provider snapshotListenersProducer;
    public final Provider mediaStoreProducer;
    public final Provider snapshotLoggerProducer;
    public final Provider syncStateProducer;
    private final ExecutorScope lifecycleHostProvider;
    private final ExecutorScope usageLoggerProvider;
    public final ExecutorScope mediaFileStoreProvider;
    public final ExecutorScope fileOperationManagerProvider;

    // The on-device scan's producers (ScanComponent, FeatureComponentD): each stage's flag, batch
    // size, tables and workers. Built on first use, after the constructor has run.
    static final long SCAN_BATCH_SIZE = 50L;
    static final long FACE_THUMBNAIL_TIMEOUT_MS = 30_000L;
    private final ExecutorScope scanDbTaskProvider = once(() -> new ResourceHub(self().mediaDatabasePoolProvider.get(), (char[]) null));
    private final ExecutorScope faceStoreProvider = once(() -> new FilterQueryHelper((RegionDecoderPool) self().mediaDatabasePoolProvider.get(), 1.0));
    public final Provider landmarkProducer = produced(() -> scanFlags());
    public final Provider poseProducer = produced(() -> scanFlags());
    public final Provider urlCounterProducer = produced(() -> scanFlags());
    public final Provider landmarkExecutorProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider poseSettingsProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider detectionProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider embeddingProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider conditionalDetectionProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider serializationProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider typedBatchProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider thumbnailBatchSettingsProducer = produced(() -> SCAN_BATCH_SIZE);
    public final Provider bitmapProducer = produced(() -> mediaTable());
    public final Provider poseModelProducer = produced(() -> mediaTable());
    public final Provider thumbnailBatchProducer = produced(() -> mediaTable());
    // Each stage runs under its job type's flag of the job state.
    public final Provider timingProducer = produced(() -> self().jobStateProvider.get());
    public final Provider faceDetectionSettingsProducer = produced(() -> mediaRepository());
    public final Provider labelingTrackerProducer = produced(() -> logger());
    public final Provider blurProducer = produced(() -> logger());
    public final Provider detectionSettingsProducer = produced(() -> scanDbTaskProvider.get());
    public final Provider faceStoreProducer = produced(() -> faceStoreProvider.get());
    public final Provider clusteringProducer = produced(() -> asyncContentResolver());
    // Image labeling and face embedding run their classifiers through the same model.
    // The share targets and how often each was shared to (table at of the activities database),
    // rescanned by its app list loader; the hub's runnables run after each change of the table.
    private final ExecutorScope shareTargetsChangedProvider = once(() -> new ResourceHub((Object) new java.util.ArrayList<Runnable>(), (char[]) null));
    private final ExecutorScope shareAppsStoreProvider = once(this::newShareAppsStore);
    private final ExecutorScope classifierModelProvider = once(() -> new SortFoldersModel((HostContext) null, null));
    public final Provider labelingClientProducer = produced(() -> classifierModelProvider.get());
    public final Provider faceEmbeddingProducer = produced(() -> classifierModelProvider.get());
    public final Provider faceEmbeddingSettingsProducer = produced(() -> new ToolbarNavigationCallback(
            (java.util.function.Supplier<NativeClassifierHandle>) () -> logger().createClassifier()));
    // Thumbnails of the scanned media: the media loader's options, read from the media repository.
    public final Provider thumbnailProducer = produced(() -> new ThumbnailFetcher(new SqlHelper((short[]) null),
            new RegionDecoderPool((Object) mediaLoader(), (Object) mediaRepository()), 0L, new DelayScheduler(),
            mediaRepository()));
    public final Provider faceDetectionProducer = produced(() -> new ContainerHolder(listeningExecutor(), listeningExecutor(),
            listeningExecutor(), accountComponent(currentAccountId()).createMediaPeer(), accountComponent(currentAccountId()).createMediaPeer()));
    public final Provider thumbnailingHandlersProducer = produced(() -> new FaceThumbnailingJob((FilterQueryHelper) faceStoreProvider.get(),
            (ResourceHub) scanDbTaskProvider.get(), new PersonHelper(applicationContext(), listeningExecutor()),
            new JobDependencies((ResourceHub) scanDbTaskProvider.get(), logger(), 0L), FACE_THUMBNAIL_TIMEOUT_MS,
            new JobExecutor(listeningExecutor())));
    public final Provider blurDetectionProducer = produced(() -> new BlurDetectionProcessor(
            new com.google.android.apps.photosgo.blurdetector.impl.BlurDetectorImpl(), (ResourceHub) scanDbTaskProvider.get(),
            mediaRepository(), listeningExecutor()));
    // Face clustering: each batch of embedded faces is clustered by a ResultComponent of its own,
    // hosted by the binding that the batch's builder was tagged with.
    public final ExecutorScope clusteringScope = new LazyValue(new Binding(() -> new FaceClusterJobBuilder(
            run -> new ResultComponent(this, run.blobs(), (ServiceBinding) run.tag).getResults())));
    public final Provider clusterManagerProducer = produced(() -> faceClusterStore());
    // Two faces are one person when their embeddings' cosine similarity reaches this.
    static final double FACE_CLUSTER_MIN_SIMILARITY = 0.6;
    public final Provider clusterSettingsProducer = produced(() -> FACE_CLUSTER_MIN_SIMILARITY);
    public final Provider clusterLoggerProducer = produced(() -> logger());

    // The bindings that the save graph's switch (ChildGraphProvider) reads under short names
    // beside b, p, I, k and u() (in the left-out files' block): the async content resolver and the
    // placeholder holders it passes along.
    public final ExecutorScope ex = new Binding(() -> asyncContentResolver());
    public final ExecutorScope fu = once(eqb::new);
    public final ExecutorScope kX = once(cxm::new);

    private static Provider produced(Supplier<?> factory) {
        return ProviderUtils.fromProvider(once(factory));
    }

    private BuildTypeFlags scanFlags() {
        return (BuildTypeFlags) featureFlagsProvider.get();
    }

    // The media table's queries over the media database (its query pool).
    private SqlHelper mediaTable() {
        return new SqlHelper(mediaDatabasePoolProvider.get(), (byte[]) null);
    }

    private AsyncContentResolver asyncContentResolver() {
        return (AsyncContentResolver) contentResolverProvider.get();
    }

    private FaceClusterStore faceClusterStore() {
        return (FaceClusterStore) faceClusterStoreProvider.get();
    }

    private ListeningScheduledExecutorService listeningExecutor() {
        return (ListeningScheduledExecutorService) executorProvider.get();
    }

    public AppComponent(Application application) {
        this(application, BuildType.RELEASE);
    }

    // The graph of a build of the given type (this app is a release build).
    public AppComponent(Application application, BuildType buildType) {
        this.application = application;
        applicationContextProvider = instance(application);
        contextProvider = applicationContextProvider;
        buildTypeProvider = instance(buildType);

        executorProvider = once(() -> new BackgroundExecutor("Background", Math.max(2, Runtime.getRuntime().availableProcessors())));
        backgroundExecutorProvider = executorProvider;
        extensionRegistryProvider = instance(ExtensionRegistryLite.getGeneratedRegistry());
        listeningExecutorProvider = executorProvider;
        productionExecutorProvider = executorProvider;
        lightweightExecutorProvider = once(() -> new BackgroundExecutor("Lightweight", 2));
        blockingExecutorProvider = once(() -> new BackgroundExecutor("Blocking", 4));
        jobProvider = once(() -> new BackgroundExecutor("Jobs", 2));

        eventCoordinator = once(Tracer::new); // the tracer and the interaction coordinator are one object
        contextHolderProvider = once(ContextHolder::new);
        // the feedback service: the client (first, lazily), the report's options, no cloud sync time
        feedbackServiceProvider = once(() -> new ContextHolder(
                once(() -> new FlagStore(new FeedbackBuilder(), (Executor) lightweightExecutorProvider.get(),
                        new AsyncContentResolver(new LoggingEventClient(), lightweightExecutorProvider.get()))),
                new FeedbackOptions(application.getPackageName(), ""), OptionalValue.absent()));
        // the dark mode service: stores on the lightweight executor, applies on the main thread
        darkModeServiceProvider = once(() -> new ContextHolder(lightweightExecutorProvider.get(),
                (Executor) new Handler(Looper.getMainLooper())::post,
                application.getSharedPreferences(application.getPackageName() + "_preferences", 0)));
        // the trash's data change notifier is the app's one, whose keys the screens listen on
        trashContextHolderProvider = contextHolderProvider;
        fileLocatorProvider = once(() -> new FileLocator(application));
        intentProvider = fileLocatorProvider;
        sessionProvider = once(() -> new PreloadState(application, (Executor2) lightweightExecutorProvider.get()));
        backgroundProvider = new Binding(() -> accountComponent(currentAccountId()));
        // No optional tracing or optional feature module is installed.
        optionalProvider = instance(Optional.empty());
        optionalFeatureProvider = optionalProvider;
        // The screen that external views fall back on and notifications open.
        classProvider = instance(HomeActivity.class);
        activityClassProvider = classProvider;
        settingsActivityClassProvider = instance(SettingsActivity.class);
        timeSourceProvider = instance(new TimeSource() {
        });
        mediaRepositoryProvider = once(() -> new RegionDecoderPool(eventCoordinator.get(), new ComponentRegistry(application)));
        regionDecoderPoolProvider = mediaRepositoryProvider;
        surfaceProvider = mediaRepositoryProvider;
        componentOptionsProvider = instance(new ComponentOptions(0));
        intentTargetsProvider = instance(Collections.emptySet());
        contentResolverProvider = once(() -> new AsyncContentResolver(application));
        resourceHubProvider = once(() -> new ResourceHub(new EventQueue()));

        schedulingServiceProvider = once(() -> new SchedulingService((java.util.concurrent.ScheduledExecutorService) jobProvider.get()));
        nativeRendererProvider = once(NativeRenderer::new);
        mediaStoreClientProvider = once(() -> new MediaStoreClient(application));
        trashDirectoryProvider = once(() -> new TrashDirectory(application));
        componentRegistryProvider = once(() -> new ComponentRegistry(application));
        // The change listeners that the media writers run (fr): the change hub.
        databaseTaskProvider = alias(() -> self().changeHubProvider);
        // The metrics recorder of the current account (the same type as the job status logger).
        errorReporterProvider = once(() -> accountComponent(currentAccountId()));
        mediaDatabaseProvider = once(() -> new MediaDatabaseOpener(application));
        syncProvider = once(() -> new SyncEngine(application, (Executor2) blockingExecutorProvider.get(), mediaDatabase(),
                (ContextHolder) contextHolderProvider.get(), () -> (CategoryNotifier) self().categoryNotificationsProvider.get()));
        mediaStoreDaoProvider = once(() -> new MediaStoreDao(mediaDatabase(), (Executor2) blockingExecutorProvider.get()));
        recordStoreProvider = once(() -> new RecordStore(mediaDatabase(), (Executor2) blockingExecutorProvider.get()));
        displaySettingsStoreProvider = once(() -> displaySettingsStore(application));
        folderRepositoryProvider = once(() -> new FolderRepository(application, mediaLoader(),
                (ContextHolder) contextHolderProvider.get(), (ListeningScheduledExecutorService) executorProvider.get(),
                (ListeningScheduledExecutorService) lightweightExecutorProvider.get(),
                // the other caches' resets that a folder reset runs: none besides the folders
                new Binding(() -> new ResourceHub((Object) Collections.emptyList(), (char[]) null))));
        sortingStoreProvider = once(() -> new SortingStore((FolderRepository) folderRepositoryProvider.get(),
                (DataStore) displaySettingsStoreProvider.get(), (Executor) lightweightExecutorProvider.get()));
        mediaStoreProvider = once(() -> new MediaStore(syncProvider, (Executor) blockingExecutorProvider.get()));
        auditSinkProvider = once(() -> new AuditSink(application, (Executor2) blockingExecutorProvider.get(), syncProvider));
        // The viewer's edit, attach and share uri maker: file uris to the app's file provider.
        editRepositoryProvider = once(() -> new RegionDecoderPool((Object) application, (Object) application.getPackageName()));
        // The restore's worker lock (TRASH_RESTORE), among the jobs' busy flags that the sync checks.
        restoreRepositoryProvider = once(() -> self().jobStateProvider.get());
        // The media loader: context, executor, change notifier, events.
        mediaLoaderProvider = once(() -> new MediaLoader(application, (Executor) lightweightExecutorProvider.get(),
                (ContextHolder) contextHolderProvider.get(), (EventCoordinator) eventCoordinator.get()));
        intentCheckerProvider = once(() -> new ImageSource2(application));
        imageLoaderProvider = mediaLoaderProvider;
        shareIntentProvider = once(() -> application.getSystemService(AudioManager.class));
        editorLauncherProvider = optionalProvider;
        alternateMediaLoaderProvider = once(() -> new MediaLoader(application, (Executor) executorProvider.get(),
                (ContextHolder) contextHolderProvider.get(), (EventCoordinator) eventCoordinator.get()));

        featureFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        buildTypeFlagsProvider = featureFlagsProvider;
        menuFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        gridFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        displayFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        // The trash dialog launcher's switch: on, it only says the trash is unavailable; the app's
        // trash is available, so it is off.
        dialogFlagsProvider = once(() -> TrashUtils.forAllTypesNoneEnabledFlagged(buildType, false));
        permissionFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        taskFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        actionBuildTypeFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        categoryBuildTypeFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
        // Developer tools (the job launcher) exist in developer builds only.
        devToolsFlagsProvider = once(() -> TrashUtils.forDevOnly(buildType));

        trashFlagsProvider = once(() -> new AppFlagSet(application, "trash"));
        mediaFlagsProvider = once(() -> new AppFlagSet(application, "media"));
        storageFlagsProvider = once(() -> new AppFlagSet(application, "storage"));
        onboardingFlagsProvider = once(() -> new AppFlagSet(application, "onboarding"));

        deferredServiceProvider = backgroundProvider;
        mediaCursorStateProvider = once(() -> new MediaCursorState(new SqlHelper((Object) application, (byte[]) null),
                MediaUtils.createPagedSource(CachingProviders.lazy(mediaLoaderBinding()), (ContextHolder) contextHolderProvider.get()),
                (EventCoordinator) eventCoordinator.get()));
        videoActionServiceProvider = shareIntentProvider;
        videoActionConfigProvider = featureFlagsProvider;
        // The Clearcut logger: its events go to the app's Clearcut client (one log source).
        clearcutClientProvider = once(() -> ClearcutClient.create(application, application.getPackageName()));
        loggerProvider = once(() -> new AppComponents((AsyncContentResolver) contentResolverProvider.get(), Boolean.TRUE,
                clearcutClientProvider, (Executor2) executorProvider.get(), new MetricsOptions()));
        // The selection's share helper: the uri mapper (file uris to the app's file provider), the
        // share settings, the context, the metrics recorder and the direct-share switch.
        viewLoggerProvider = once(() -> new AppComponents(
                instance(new RegionDecoderPool((Object) application, (Object) application.getPackageName())),
                once(ShareSettings::new), application, errorReporterProvider, featureFlagsProvider));
        // the event logger of the media peer (logStart, logResult): the form that logs on an executor
        appComponentsProvider = alias(() -> self().jobTrackerProvider);
        scopeFactoryProvider = once(DeleteProgressSource::new);
        trashHandlerProvider = new Binding(() -> accountComponent(currentAccountId()).createTrashEmptier());
        // The media store repository's sync form, which its readers use (the one-time foreground
        // syncer, the media file store's and the one-up's item loads, the editor's reload): the
        // MediaStore syncer as its gateway, the media table, the resets after a full sync, the sync
        // state's listeners and the lock the secondary syncers run under.
        threadPoolProvider = once(this::mediaStoreSyncRepository);
        // The one-time foreground syncer (CategoryNotifier's syncer form): its first sync runs once a
        // screen has shown its first load (markPending). Its run (JobRunnable 13) reads the media
        // store repository's sync form; the refresh of the categories after it is an absent option,
        // so no refresher is bound.
        foregroundSyncerProvider = once(() -> new CategoryNotifier(threadPoolProvider, instance(null),
                new AppComponents((AsyncContentResolver) contentResolverProvider.get(), OptionalValue.absent(),
                        (Executor2) blockingExecutorProvider.get(), OptionalValue.absent(), OptionalValue.absent()),
                (ListeningScheduledExecutorService) blockingExecutorProvider.get(), Optional.empty(),
                new BackupStatusSource(syncProvider, executorProvider.get(), (short[]) null)));
        mediaDatabasePoolProvider = once(() -> new RegionDecoderPool(
                new MediaQueryProvider(mediaDatabase(), (Executor) executorProvider.get(), (Executor) blockingExecutorProvider.get()),
                executorProvider.get()));
        mediaDatabaseTaskProvider = once(() -> new ResourceHub(mediaDatabasePoolProvider.get(), (char[]) null));
        // After a media write: the media store's observers are told, and the grid data service's
        // change notice reloads the grids.
        changeHubProvider = once(() -> new ResourceHub((Object) java.util.Arrays.asList((Runnable) () ->
                application.getContentResolver().notifyChange(android.provider.MediaStore.Files.getContentUri("external"), null),
                () -> ((ContextHolder) contextHolderProvider.get()).notifyChanged(Futures.immediateFuture(null), "GRID_ITEM_DATA_SERVICE_KEY")),
                (char[]) null));
        // The repository's delete form: the media table gateway, the blocking executor, the live
        // syncer (held while the delete runs), the change hub and the cache resets that follow the
        // batches, the delete's progress and the account's metrics.
        deletionThreadPoolProvider = once(() -> new MediaStoreRepository(new RegionDecoderPool(mediaDatabasePoolProvider.get(), (Object) null),
                (Executor) blockingExecutorProvider.get(), (AuditSink) auditSinkProvider.get(), (ResourceHub) changeHubProvider.get(),
                Optional.of(cacheResets()), Optional.of(cacheResets()), (DeleteProgressSource) scopeFactoryProvider.get(), errorReporterProvider));
        backupTaskProvider = changeHubProvider;
        shareTaskProvider = changeHubProvider;
        // The menu controllers' (edit in, use as) interaction logger.
        editTaskProvider = resourceHubProvider;
        backupHandlerProvider = backgroundProvider;
        syncLoggingProvider = instance(SyncLogging.INSTANCE);
        mediaSyncProvider = syncProvider;
        logSinkProvider = errorReporterProvider;
        // Fragment results are handed to the activity's screen stack's handlers; none is contributed.
        resultHandlerProvider = instance(Collections.emptyMap());
        streamFactoryProvider = once(() -> new StreamFactory(application));
        singletonComponent = new SingletonComponent(application, backgroundExecutorProvider);
        collageStorageProvider = fileLocatorProvider;
        schedulerProvider = jobProvider;
        // The sync manager's synclets: the account wipeout.
        mapProvider = instance(Collections.singletonMap(AccountWipeoutSynclet.SYNCLET_KEY,
                new SyncletBinding(true, once(this::accountWipeoutSynclet))));
        syncDeduplicatorProvider = once(SyncDeduplicator::new);
        optionalHolder = new ValueFactory(Optional.empty());
        applicationSyncersProvider = instance(new ApplicationSyncers(Collections.emptySet()));
        mediaQueryProvider = mediaStoreDaoProvider;
        mediaIndexProvider = once(() -> new MediaIndex(application));
        mediaActionsProvider = mediaLoaderProvider;
        resourceHubOptional = databaseTaskProvider;
        faceClusterStoreProvider = once(FaceClusterStore::new);
        screenServiceProvider = once(() -> new ScreenService(application));
        fileRepositoryProvider = once(() -> new FileRepository(application));
        configStoreProvider = once(() -> new ConfigStore(application));
        eventSinkProvider = once(EventSink::new);
        mediaCacheProvider = once(MediaCache::new);
        // The event logger that logs the client snapshot, read lazily.
        snapshotClock = loggerProvider;
        lifecycleHostProvider = once(AppLifecycleHost::new);
        usageLoggerProvider = once(UsageLogger::new);
        // The database task over the media database.
        ExecutorScope mediaDbTaskProvider = mediaDatabaseTaskProvider;
        // The media table gateway: count and batch queries on the media database.
        mediaTableProvider = once(() -> new RegionDecoderPool(mediaDatabasePoolProvider.get(), (Object) null));
        batchSubmitProducer = ProviderUtils.fromProvider(fileLocatorProvider);
        // The content resolver run on the background executor (AsyncContentResolver: executor, context).
        removalStoreProducer = ProviderUtils.fromProvider(once(() -> new AsyncContentResolver(backgroundExecutorProvider.get(), (Object) application)));
        deleteSettingsProducer = ProviderUtils.fromProvider(featureFlagsProvider);
        mediaCountProducer = ProviderUtils.fromProvider(mediaTableProvider);
        clientSnapshotProducer = ProviderUtils.fromProvider(mediaDbTaskProvider);
        batchSettingsProducer = ProviderUtils.fromProvider(trashDirectoryProvider);
        trashProducer = clientSnapshotProducer;
        trashSizeProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        syncSettingsProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        syncAccountProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        filterSettingsProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        snapshotStatsProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        mediaVolumeProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        freeableBytesProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        snapshotSourceProducer = ProviderUtils.fromProvider(taskFlagsProvider);
        filterProducer = ProviderUtils.fromProvider(once(() -> new FilterQueryHelper((RegionDecoderPool) mediaDatabasePoolProvider.get(), 1.0)));
        flagProducer = ProviderUtils.fromProvider(loggerProvider);
        packageInfoProducer = ProviderUtils.fromProvider(applicationContextProvider);
        snapshotListenersProducer = ProviderUtils.fromProvider(backgroundExecutorProvider);
        mediaStoreProducer = ProviderUtils.fromProvider(once(() -> new MediaStoreStatus(application)));
        snapshotLoggerProducer = ProviderUtils.fromProvider(once(SnapshotConfig::new));
        // The snapshot/sync metadata store: the display settings' store, the media database, the
        // task flags, the record store, the database task, the logger, the media loader and the
        // background executor; a batch may run 30 s.
        syncStateProducer = ProviderUtils.fromProvider(once(() -> new SnapshotStore(displaySettingsStoreProvider.get(),
                mediaDatabase(), taskFlagsProvider.get(), recordStore(), databaseTask(), logger(),
                mediaLoaderProvider.get(), (Executor) backgroundExecutorProvider.get(), 30_000L)));
        metadataReaderProvider = once(() -> new ThumbnailConfig(new ThumbnailOptions(0), new RequestOptions(), Integer.MAX_VALUE, logger(),
                databaseTask(), mediaRepository()));
        bitmapSourceProvider = intentCheckerProvider;
        documentFilesProvider = once(() -> new FlagStore(application, application.getContentResolver(),
                (ListeningScheduledExecutorService) blockingExecutorProvider.get(), new SqlHelper((Object) application, (byte[]) null)));
        // The trash's file operations go through the document files.
        fileLocatorSourceProvider = documentFilesProvider;
        mediaFileStoreProvider = once(() -> new MediaFileStore((MediaStoreRepository) threadPoolProvider.get(),
                (RegionDecoderPool) mediaTableProvider.get(), application, accountComponent(currentAccountId()).createFileCopier(),
                (MediaLoader) mediaLoaderProvider.get(), mediaRepository(), (FlagStore) documentFilesProvider.get(),
                (StreamFactory) streamFactoryProvider.get(), (AsyncContentResolver) contentResolverProvider.get(),
                (Executor2) blockingExecutorProvider.get(), (BuildTypeFlags) featureFlagsProvider.get()));
        fileOperationManagerProvider = once(() -> new FileOperationManager((StreamFactory) streamFactoryProvider.get(),
                (MediaLoader) mediaLoaderProvider.get(), mediaRepository(), (MediaFileStore) mediaFileStoreProvider.get(),
                (BuildTypeFlags) featureFlagsProvider.get(), (AuditSink) auditSinkProvider.get(),
                (FlagStore) documentFilesProvider.get(), logger(), cacheResets(), Optional.of((ResourceHub) changeHubProvider.get()),
                (Executor2) executorProvider.get(), (Executor2) blockingExecutorProvider.get()));
        workDatabaseProvider = once(WorkDatabase::new);
        workSchedulerProvider = once(() -> new WorkScheduler(application,
                (Executor) jobProvider.get(), (WorkDatabase) workDatabaseProvider.get(), this::createWorker));
        serviceHostProvider = once(() -> new ServiceHost((WorkScheduler) workSchedulerProvider.get()));
        jobSchedulingProvider = once(() -> new SqlHelper(serviceHostProvider));
        jobStateProvider = once(() -> new RegionDecoderPool((ListeningScheduledExecutorService) jobProvider.get()));
        // The workers log their start (75, 78, 81) and end codes in the background, to the Clearcut client.
        jobTrackerProvider = once(() -> new AppComponents((ContextHolder) contextHolderProvider.get(),
                (Executor2) lightweightExecutorProvider.get(), (Executor2) backgroundExecutorProvider.get(),
                clearcutClientProvider, clearcutClientProvider));
        // The jobs' own events (their start, success and failure codes) go to Clearcut as the workers' do.
        jobEventsProvider = jobTrackerProvider;
        // The jobs that this graph binds, by type; the list's other types are not bound and are passed.
        // SYNC_JOB (JobRunner 15) syncs the media database with the MediaStore.
        backgroundJobsProvider = once(() -> {
            Map<JobType, AsyncCallable> jobs = new HashMap<>();
            jobs.put(JobType.SYNC_JOB, new JobRunner(new DeviceFolderDao((TaskDatabase) jobEventsProvider.get(), null,
                    syncEngine(), Optional.empty(), errorReporterProvider, new FileUtil((byte[]) null)), 15));
            // CLIENT_SNAPSHOTTER_JOB reads when the snapshot last ran (client_snapshot_metadata.pb), then
            // runs JobRunner 2 under the job's lock once a day: the snapshot graph (FeatureComponentA)
            // collects and logs the snapshot, JobRunner 3 stores the run's time.
            DataStore snapshotMetadata = protoFileStore(application, "client_snapshot_metadata.pb", ClientSnapshotMetadata.DEFAULT_INSTANCE);
            ThumbnailJobParams snapshotJob = new ThumbnailJobParams(errorReporterProvider, Optional.empty(),
                    jobEventsProvider.get(), new Binding(() -> new ComponentBuilder(this)), new DataHolderFactory(this),
                    new FileUtil((byte[]) null), new SqlQueryBuilder((Object) snapshotMetadata, null),
                    (BuildTypeFlags) featureFlagsProvider.get(), java.util.concurrent.TimeUnit.DAYS.toMillis(1),
                    (RegionDecoderPool) jobStateProvider.get());
            // The background run checks its own cancellation before each job; the snapshot adds none.
            jobs.put(JobType.CLIENT_SNAPSHOTTER_JOB, new AsyncCallable() {
                @Override
                public ListenableFuture call() {
                    return Checks.transformAsync(snapshotMetadata.read(),
                            new DispatchingFunction(snapshotJob, ThreatDetectorFactory.immediateBoolean(true), 3), DirectExecutor.INSTANCE);
                }
            });
            // TRASH_CLEANUP_JOB reads when the cleanup last ran (trash_cleanup_metadata.pb), then once the
            // retention has passed runs MediaJobTask 6 under the job's lock: the trashed rows of the
            // media table whose expiry has passed are deleted in batches, then the run's time is stored.
            DataStore trashCleanupMetadata = protoFileStore(application, "trash_cleanup_metadata.pb", TrashCleanupMetadata.DEFAULT_INSTANCE);
            TrashCleanupJobHost trashCleanupJob = new TrashCleanupJobHost(instance(new JobLogger()), Optional.empty(),
                    (AppComponents) jobTrackerProvider.get(), (ResourceHub) mediaDatabaseTaskProvider.get(), new JobReporter(),
                    cacheResets(), (Executor) backgroundExecutorProvider.get(), (RegionDecoderPool) jobStateProvider.get(),
                    (BuildTypeFlags) featureFlagsProvider.get(), RetentionConstants.RETENTION_MILLIS,
                    new RegionDecoderPool(mediaDatabasePoolProvider.get(), (Object) null), new SqlQueryBuilder((Object) trashCleanupMetadata, null));
            jobs.put(JobType.TRASH_CLEANUP_JOB, new AsyncCallable() {
                @Override
                public ListenableFuture call() {
                    return Checks.transformAsync(trashCleanupMetadata.read(),
                            new DispatchingFunction(trashCleanupJob, ThreatDetectorFactory.immediateBoolean(true), 10), DirectExecutor.INSTANCE);
                }
            });
            // FACE_CLUSTERING_WIPEOUT_JOB (JobRunner 8) runs once face grouping was turned off in the
            // settings (the wipe asked for there): the people and face rows go, then the request is
            // cleared.
            FaceClusteringWipeoutJob wipeoutJob = new FaceClusteringWipeoutJob(errorReporterProvider, Optional.empty(),
                    (TaskDatabase) jobEventsProvider.get(), () -> new CursorDb(mediaDatabase(), (Executor2) blockingExecutorProvider.get()),
                    recordStore(), new FileUtil((byte[]) null));
            jobs.put(JobType.FACE_CLUSTERING_WIPEOUT_JOB, new AsyncCallable() {
                @Override
                public ListenableFuture call() {
                    FileLocator settings = new FileLocator(application);
                    if (!settings.faceDataWipeoutRequestedAt().isPresent()) {
                        return Futures.immediateFuture(null);
                    }
                    return Futures.transform(new JobRunner(wipeoutJob, 8).call(),
                            (java.util.function.Function<Object, Object>) wiped -> settings.clearFaceDataWipeoutRequest(),
                            DirectExecutor.INSTANCE);
                }
            });
            // RECONCILIATION_CLEANUP_JOB (JobRunner 12) deletes, in one transaction, the media rows that
            // the media store lost once their time has passed (ReconciliationCleaner, on the sync's
            // snapshot store).
            ReconciliationCleaner cleaner = new ReconciliationCleaner(new CursorDb(mediaDatabase(), (Executor2) blockingExecutorProvider.get()),
                    null, (SnapshotStore) Futures.getDoneUnchecked((java.util.concurrent.Future) syncStateProducer.get()), 0L);
            jobs.put(JobType.RECONCILIATION_CLEANUP_JOB, new JobRunner(new MediaDatabase(errorReporterProvider,
                    new FileUtil((byte[]) null), jobEventsProvider.get(), cleaner), 12));
            // HORIZONTAL_BATCH_JOB (JobRunner2 6) runs the on-device scan batch after batch while a
            // media, face or people row has work left (SqlHelper.fetchAll): each batch is one
            // FeatureComponentD run (JobRunner2 5: thumbnails, labels, faces, blur). Its run future
            // goes to the job's future tracker (as primary and secondary listener too).
            FutureTracker batchTracker = new FutureTracker();
            BatchJob batchJob = new BatchJob(mediaTable(), (Executor2) backgroundExecutorProvider.get(),
                    new Binding(() -> new HorizontalBatchComponentBuilder(this)), new DataHolderFactory(this),
                    once(JobLogger::new), Optional.empty(), (TaskDatabase) jobEventsProvider.get(),
                    (RegionDecoderPool) jobStateProvider.get(), Optional.of(batchTracker), Optional.of(batchTracker), batchTracker);
            jobs.put(JobType.HORIZONTAL_BATCH_JOB, new JobRunner2(ThreatDetectorFactory.immediateBoolean(true), batchJob, 6));
            return jobs;
        });
        jobSchedulingListenerProvider = once(() -> new AppBackgroundListener(new ListenerSet(
                Collections.singleton(new ToolbarNavigationCallback(jobScheduling()))), 1));
        packageMetricServiceProvider = once(() -> new PackageMetricService(logger(), application, new ListenerRegistry(),
                (Executor) backgroundExecutorProvider.get(), instance(new PackageStatsSnapshot(OptionalValue.absent())),
                new PreferencesHolder(application), new LazyValue(loggerProvider)));
        notificationHistoryProvider = once(() -> protoFileStore(application, "notification_state.pb", NotificationState.DEFAULT_INSTANCE));
        notificationEventsProvider = once(() -> new AppComponents(new ResourceHub(notificationHistoryProvider.get(), (byte[]) null),
                (BuildTypeFlags) featureFlagsProvider.get(), (Executor) backgroundExecutorProvider.get(),
                new DataService(jobTrackerProvider.get())));
        // The categories notification (CategoryNotifier's notification form), which each media sync
        // calls at its start and end: its sender queues it in the categories channel, made here
        // before anything is posted, once the categories became ready during a sync.
        categoryNotificationsProvider = once(() -> {
            NotificationManager manager = application.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new android.app.NotificationChannel(CATEGORIES_CHANNEL,
                    application.getString(R.string.category_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            AppComponents events = (AppComponents) notificationEventsProvider.get();
            ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) blockingExecutorProvider.get();
            BuildTypeFlags flags = (BuildTypeFlags) categoryBuildTypeFlagsProvider.get();
            DataBuilder work = new DataBuilder();
            work.schedulerProvider = workSchedulerProvider;
            ContainerHolder sender = new ContainerHolder((BuildTypeFlags) featureFlagsProvider.get(),
                    Collections.singletonMap(FeatureTag.CATEGORIES, CATEGORIES_CHANNEL), Optional.of(events),
                    new NotificationScheduler(executor, (ResourceHub) events.primary, manager), executor, Optional.empty(), work);
            MediaCategoryStats stats = new MediaCategoryStats(new FilterQueryHelper((RegionDecoderPool) mediaDatabasePoolProvider.get(), 1.0),
                    (ContextHolder) contextHolderProvider.get(), flags, flags, flags, flags, flags, flags, flags, flags, flags, flags,
                    (Executor2) executor, (FileLocator) fileLocatorProvider.get());
            return new CategoryNotifier(application, executor, stats, (BuildTypeFlags) featureFlagsProvider.get(), flags, sender);
        });
        // This version's job runner and display check are not read by the job run.
        backgroundJobControllerProvider = once(() -> new BackgroundJobController(
                (ListeningScheduledExecutorService) jobProvider.get(), (Map) backgroundJobsProvider.get(),
                (RegionDecoderPool) jobStateProvider.get(), new BatteryMonitor(application), null, null,
                jobTrackerProvider, (BuildTypeFlags) featureFlagsProvider.get()));
        // The home menu's "run jobs now" (shown where the developer tools' flag is on): the job list
        // runs at once under the dogfood launcher's lock (JobRunner 4 on the launcher).
        dogfoodJobsProvider = once(() -> Optional.of(new JobRunner(
                new WorkerLauncherHolder((BackgroundJobController) backgroundJobControllerProvider.get()), 4)));
    }

    // A binding built on each get().
    static final class Binding implements ExecutorScope {
        private final Supplier<?> factory;

        Binding(Supplier<?> factory) {
            this.factory = factory;
        }

        @Override
        public Object get() {
            return factory.get();
        }
    }

    private static ExecutorScope once(Supplier<?> factory) {
        return ExecutorSupport.memoize(new Binding(factory));
    }

    private static ExecutorScope instance(Object value) {
        return new Binding(() -> value);
    }

    // The process's lifecycle, for app-wide observers: created with the application.
    static final class AppLifecycleHost implements LifecycleOwner {
        private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @Override
        public LifecycleRegistry I() {
            return lifecycle;
        }
    }

    public LifecycleOwner getLifecycleHost() {
        return (LifecycleOwner) lifecycleHostProvider.get();
    }

    public UsageLogger usageLogger() {
        return (UsageLogger) usageLoggerProvider.get();
    }

    // Process start: the dark mode chosen in the settings applies again; the first screen's font is
    // preloaded; everything else is built on first use.
    public void onApplicationCreate() {
        getLifecycleHost().I().setCurrentState(LifecycleStage.CREATED);
        DarkModeTask.applyStored((ContextHolder) darkModeServiceProvider.get());
        packageMetricService().onStart(PrimesEvent.START);
        // When the app's last screen stops, its background observers run: the job scheduling
        // listener schedules the periodic background jobs, the live syncer stops observing the
        // MediaStore. When a screen starts, the one-time foreground syncer syncs (once a screen has
        // started it) and the live syncer observes the MediaStore again.
        new ForegroundTracker(application).addListener(foreground -> {
            if (!foreground) {
                BackgroundObserver observer = (BackgroundObserver) jobSchedulingListenerProvider.get();
                observer.onAppBackgrounded();
                new AppBackgroundListener(auditSinkProvider.get(), 0).onAppBackgrounded();
            } else {
                new ForegroundSyncTask(foregroundSyncerProvider.get(), 0).onAppToForeground();
                new ForegroundSyncTask(auditSinkProvider.get(), 1).onAppToForeground();
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> sessionProvider.get());
        // The app's flag package registers with the flag service, whose update broadcast brings
        // its flags to the flag store.
        flagRegistrar().initialize();
    }

    // The user part of the graph that the activity graphs hang from.
    public UserComponent userComponent() {
        return new UserComponent(this);
    }

    public AccountId currentAccountId() {
        return AccountId.create(DEVICE_ACCOUNT);
    }

    // The account wipeout synclet: the account store starts from the accounts that have data on
    // disk, the remover brings it up to date with the device's accounts, and the account handlers
    // wipe the data of the accounts it dropped.
    private AccountWipeoutSynclet accountWipeoutSynclet() {
        Executor2 io = (Executor2) blockingExecutorProvider.get();
        Executor2 light = (Executor2) lightweightExecutorProvider.get();
        ApplicationComponent account = accountComponent(currentAccountId());
        AsyncContentResolver files = (AsyncContentResolver) account.uploadProvider.get();
        AsyncContentResolver storage = new AsyncContentResolver((Object) application, null);
        DataStore store = new DataStore(Futures.submit(() -> {
            Map onDisk = new java.util.LinkedHashMap();
            for (Object dir : storage.listAccountFiles(null, ItemSet.of())) {
                onDisk.put(AccountId.create(Integer.parseInt(((java.io.File) dir).getName())), AccountInfo.DEFAULT_INSTANCE);
            }
            return FlagMap.copyOf(onDisk);
        }, io), value -> Futures.immediateFuture(value));
        ItemSet handlers = ItemSet.of(account.accountSyncer.get(), new AccountCleanupHandler(application, io, light));
        AppComponents accounts = new AppComponents(new StoreConfig(null, null, null, store), io, light, instance(handlers), null);
        ProgressControls accountData = new ProgressControls(null, new AsyncContentResolver(null, accounts), 0, null, null, null, io);
        return new AccountWipeoutSynclet(files, accountData, new DeviceAccountRemover(application, accountData, currentAccountId()),
                io, light, storage, null);
    }

    // The graph of one account, built once.
    public ApplicationComponent accountComponent(AccountId accountId) {
        synchronized (accountComponents) {
            ApplicationComponent component = accountComponents.get(accountId);
            if (component == null) {
                component = new ApplicationComponent(this, accountId);
                accountComponents.put(accountId, component);
            }
            return component;
        }
    }

    public Context applicationContext() {
        return application;
    }

    public ContentResolver contentResolver() {
        return application.getContentResolver();
    }

    public ContentResolver getContentResolver2() {
        return contentResolver();
    }

    public String packageName() {
        return application.getPackageName();
    }

    public String getPackageName() {
        return packageName();
    }

    // The remote kill-switch command ("force_kill", "force_update"): the app's flag as the flag
    // server last sent it; none by default.
    public String getName() {
        return new AppFlagSet(application, "app").supplier.get().getFlag(packageName(), KILL_SWITCH_KEY).stringValue();
    }

    // The onboarding screen's texts: the app's name, its package and its version.
    public String primaryOnboardingString() {
        return String.valueOf(application.getApplicationInfo().loadLabel(application.getPackageManager()));
    }

    public String secondaryOnboardingString() {
        return packageName();
    }

    public String tertiaryOnboardingString() {
        try {
            String version = application.getPackageManager().getPackageInfo(packageName(), 0).versionName;
            return version != null ? version : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public FileOperationManager fileOperationManager() {
        return (FileOperationManager) fileOperationManagerProvider.get();
    }

    // The media table's queries.
    public MediaStoreDao queryRunner() {
        return mediaStoreDao();
    }

    // Where exported images are written.
    public StreamFactory exportHelper() {
        return (StreamFactory) streamFactoryProvider.get();
    }

    // Decodes the images that edits and collages start from.
    public ImageSource2 bitmapDecoder() {
        return (ImageSource2) intentCheckerProvider.get();
    }

    // Where account syncs run, and where their system monitors run.
    public SyncExecutor syncExecutor() {
        return new SyncExecutor((Executor) blockingExecutorProvider.get());
    }

    public SyncExecutor monitorExecutor() {
        return new SyncExecutor((Executor) lightweightExecutorProvider.get());
    }

    public MediaIndex mediaIndex() {
        return (MediaIndex) mediaIndexProvider.get();
    }

    // The entry factory of the media peer's video export (BackupStatusSource.prepare): the context
    // whose cache holds the exported file and the executor it is made on.
    public BackupStatusSource mediaFilter() {
        return new BackupStatusSource(application, blockingExecutorProvider.get(), (short[]) null);
    }

    public MediaLoader mediaLoader() {
        return (MediaLoader) mediaLoaderProvider.get();
    }

    private ExecutorScope mediaLoaderBinding() {
        return mediaLoaderProvider;
    }

    public AppComponents logger() {
        return (AppComponents) loggerProvider.get();
    }

    // The media the status and permission sources work on.
    public Object backupSource() {
        return statusMediaRepository();
    }

    // The sync handlers by key; none is contributed, so the loader syncs with its defaults.
    public Map handlerMap() {
        return Collections.emptyMap();
    }

    // Requests a MediaStore sync of the app's media table.
    public SyncEngine syncRequester() {
        return syncEngine();
    }

    public ResourceHub pendingTask() {
        return databaseTask();
    }

    public AppFlagSet trashFlags() {
        return (AppFlagSet) trashFlagsProvider.get();
    }

    public AppFlagSet mediaFlags() {
        return (AppFlagSet) mediaFlagsProvider.get();
    }

    public AppFlagSet storageFlags() {
        return (AppFlagSet) storageFlagsProvider.get();
    }

    public AppFlagSet onboardingFlags() {
        return (AppFlagSet) onboardingFlagsProvider.get();
    }

    // The app's media repository; the trash status path works on the same one.
    public RegionDecoderPool mediaRepository() {
        return (RegionDecoderPool) mediaRepositoryProvider.get();
    }

    public RegionDecoderPool statusMediaRepository() {
        return mediaRepository();
    }

    public RegionDecoderPool restoreMediaRepository() {
        return (RegionDecoderPool) mediaTableProvider.get();
    }

    // How many MediaStore rows one incremental lookup of the syncer reads.
    private static final long SYNC_LOOKUP_LIMIT = 500;

    // The media store repository's sync form. Its gateway is the MediaStore syncer: the sync queue
    // (whose syncer runs the sync graph, DelegatingAsyncTask 2, on the controller), the incremental
    // lookup, the application component (the sync latency metrics), the syncer graph's builder, the
    // data holders, the sync status and the bulk-delete holder that the one-time sync reads.
    private MediaStoreRepository mediaStoreSyncRepository() {
        RegionDecoderPool mediaTable = (RegionDecoderPool) mediaDatabasePoolProvider.get();
        // The MediaStore queries run on the background executor (AsyncContentResolver: executor, context).
        AsyncContentResolver resolver = new AsyncContentResolver(backgroundExecutorProvider.get(), (Object) application);
        Executor2 blocking = (Executor2) blockingExecutorProvider.get();
        MediaStoreQuery mediaStoreQuery = new MediaStoreQuery((BuildTypeFlags) featureFlagsProvider.get());
        AppComponents syncComponents = new AppComponents(mediaTable, resolver, blocking, mediaStoreQuery, Optional.empty());
        BackgroundJobController[] syncer = new BackgroundJobController[1];
        SyncQueue queue = new SyncQueue((ListeningScheduledExecutorService) blockingExecutorProvider.get(),
                new AsyncFunction() {
                    @Override
                    public ListenableFuture apply(Object items) throws Exception {
                        return new DelegatingAsyncTask(syncer[0], 2).apply(items);
                    }
                },
                instance(new StreamzHolder("/sync/media_store")));
        syncer[0] = new BackgroundJobController(queue,
                instance(new MediaLookup(syncComponents, resolver, blocking, mediaStoreQuery, SYNC_LOOKUP_LIMIT, Optional.empty())),
                errorReporterProvider, Optional.empty(), new Binding(() -> new ModelHolder(this)), new DataHolderFactory(this),
                new MediaStatusSource(blocking), new ContainerHolder(Optional.empty(), syncComponents));
        // No secondary syncers are bound (an empty map by category).
        return new MediaStoreRepository(syncer[0], new java.util.EnumMap<>(CategoryType.class), mediaTable,
                (ResourceHub) changeHubProvider.get(), Optional.of(cacheResets()), Optional.of(cacheResets()),
                (RegionDecoderPool) jobStateProvider.get(), new SqlHelper((short[]) null),
                (ContextHolder) contextHolderProvider.get(), blocking);
    }

    // The pool of region decoders that a collage decodes its photos with (a new, empty pool).
    public RegionDecoderPool collageMediaRepository() {
        return new RegionDecoderPool();
    }

    // The media table that collages look their photos' rows up in (queried as the media database task does).
    public RegionDecoderPool collageStoreRepository() {
        RegionDecoderPool database = new RegionDecoderPool((Object) new MediaQueryProvider(mediaDatabase(),
                (Executor) executorProvider.get(), (Executor) blockingExecutorProvider.get()), executorProvider.get());
        return new RegionDecoderPool((Object) database, executorProvider.get());
    }

    // The image loader that collages load their photos with (the loader engine as its primary).
    public RegionDecoderPool collageSourceRepository() {
        return new RegionDecoderPool((Object) bitmapDecoder(), (Object) null);
    }

    // The display settings, kept in one file of the app; the default settings until one is written.
    private static DataStore displaySettingsStore(Context context) {
        return protoFileStore(context, "display_settings.pb", DisplaySettings.DEFAULT_INSTANCE);
    }

    // A proto kept in a file of the app's files directory.
    private static DataStore protoFileStore(Context context, String name, GeneratedMessage defaultInstance) {
        java.io.File file = new java.io.File(context.getFilesDir(), name);
        GeneratedMessage stored = defaultInstance;
        if (file.exists()) {
            try {
                stored = GeneratedMessage.parseFrom(defaultInstance, java.nio.file.Files.readAllBytes(file.toPath()));
            } catch (java.io.IOException e) {
                Logger.error(e, "AppComponent: unreadable %s", name);
            }
        }
        return new DataStore(Futures.immediateFuture(stored), value -> HomePreferencesStore.write(file, (GeneratedMessage) value));
    }

    public PackageMetricService packageMetricService() {
        return (PackageMetricService) packageMetricServiceProvider.get();
    }

    // The resets run after a file operation (ResourceHub.chain): the device folders' cache.
    ResourceHub cacheResets() {
        return new ResourceHub((Object) Collections.singletonList(new JobRunnable(folderRepositoryProvider.get(), 9)), (char[]) null);
    }

    // The stored notification history.
    public DataStore notificationHistory() {
        return (DataStore) notificationHistoryProvider.get();
    }

    public SortingStore sortingStore() {
        return (SortingStore) sortingStoreProvider.get();
    }

    public MediaStore mediaStore() {
        return (MediaStore) mediaStoreProvider.get();
    }

    private SortFoldersModel newShareAppsStore() {
        return new SortFoldersModel(
                new RegionDecoderPool(new MediaQueryProvider(MediaDatabaseOpener.activities(application),
                        (Executor) executorProvider.get(), (Executor) blockingExecutorProvider.get()), executorProvider.get()),
                new Binding(() -> new AppListLoader(application, shareAppsStore(), (ResourceHub) shareTargetsChangedProvider.get(),
                        (ResourceHub) shareTargetsChangedProvider.get(), (ListeningScheduledExecutorService) executorProvider.get())));
    }

    public SortFoldersModel shareAppsStore() {
        return (SortFoldersModel) shareAppsStoreProvider.get();
    }

    // The system chooser's report of the app the user shared to (StockShareReceiver).
    @Override
    public ChosenComponentHandler chosenComponentHandler() {
        return new ChosenComponentHandler(shareAppsStore(), (ResourceHub) shareTargetsChangedProvider.get(),
                (ListeningScheduledExecutorService) executorProvider.get());
    }

    public MediaDatabaseOpener mediaDatabase() {
        return (MediaDatabaseOpener) mediaDatabaseProvider.get();
    }

    public SyncEngine syncEngine() {
        return (SyncEngine) syncProvider.get();
    }

    public MediaStoreDao mediaStoreDao() {
        return (MediaStoreDao) mediaStoreDaoProvider.get();
    }

    public RecordStore recordStore() {
        return (RecordStore) recordStoreProvider.get();
    }

    // The database task over the application (its context).
    public ResourceHub databaseTask() {
        return new ResourceHub((Object) application, (char[]) null);
    }

    // The file locator that the screens' caches use.
    public FileLocator cacheFileLocator() {
        return (FileLocator) fileLocatorProvider.get();
    }

    public Executor2 getExecutor() {
        return (Executor2) executorProvider.get();
    }

    // Background jobs. The work scheduler (WorkManager's part) keeps the scheduled work and makes
    // each run's worker by its class; the service host schedules the periodic runs through it (the
    // job scheduling helper's scheduleChargingAndIdle/ChargingOnly/Fallback); the workers run the
    // job list through the controller under the app-wide job locks.
    // Background jobs. The work scheduler (WorkManager's part) keeps the scheduled work and makes
    // each run's worker by its class; the service host schedules the periodic runs through it (the
    // job scheduling helper's scheduleChargingAndIdle/ChargingOnly/Fallback); the workers run the
    // job list through the controller under the app-wide job locks.
    private final ExecutorScope workDatabaseProvider;
    private final ExecutorScope workSchedulerProvider;
    private final ExecutorScope serviceHostProvider;
    private final ExecutorScope jobSchedulingProvider;
    private final ExecutorScope jobStateProvider;
    private final ExecutorScope jobTrackerProvider;
    private final ExecutorScope jobEventsProvider;
    private final ExecutorScope backgroundJobsProvider;
    private final ExecutorScope backgroundJobControllerProvider;
    public final ExecutorScope dogfoodJobsProvider;
    private final ExecutorScope jobSchedulingListenerProvider;
    // The app's storage use, reported at most every 12 hours from the process start.
    private final ExecutorScope packageMetricServiceProvider;
    // The notifications' events: the stored notification history (NotificationState) that the
    // posts, taps and dismissals are added to, and the logger that records them.
    private final ExecutorScope notificationHistoryProvider;
    final ExecutorScope notificationEventsProvider;
    private final ExecutorScope categoryNotificationsProvider;
    // The notification channel of the categories (FeatureTag.CATEGORIES).
    static final String CATEGORIES_CHANNEL = "categories";

    public WorkScheduler workScheduler() {
        return (WorkScheduler) workSchedulerProvider.get();
    }

    public WorkDatabase workDatabase() {
        return (WorkDatabase) workDatabaseProvider.get();
    }

    public SqlHelper jobScheduling() {
        return (SqlHelper) jobSchedulingProvider.get();
    }

    // The worker of a scheduled run, by its class (WorkManager's worker factory).
    public WorkerBody createWorker(Class<?> workerClass) {
        BackgroundJobController controller = (BackgroundJobController) backgroundJobControllerProvider.get();
        SqlHelper scheduling = jobScheduling();
        Executor executor = (Executor) jobProvider.get();
        AppComponents tracker = (AppComponents) jobTrackerProvider.get();
        if (workerClass == BackgroundWorker.class) {
            return new BackgroundWorker(controller, scheduling, executor, tracker);
        }
        if (workerClass == ForegroundSyncWorker.class) {
            return new ForegroundSyncWorker(controller, scheduling, executor, tracker);
        }
        if (workerClass == BackgroundSyncWorker.class) {
            return new BackgroundSyncWorker(controller, scheduling, executor, tracker);
        }
        if (workerClass == NotificationWorker.class) {
            return new NotificationWorker(application, application.getSystemService(NotificationManager.class),
                    Optional.of(notificationEventsProvider.get()), (Class) classProvider.get());
        }
        throw new IllegalArgumentException("No worker for " + workerClass.getName());
    }

    // Entry points of the manifest receivers.
    @Override
    public SetBackedIntentHandler getHandler() {
        return new SetBackedIntentHandler(Collections.emptySet(), (Executor2) lightweightExecutorProvider.get());
    }

    @Override
    public DismissEventHandler getDismissEventHandler() {
        return new DismissEventHandler((BuildTypeFlags) featureFlagsProvider.get(), Optional.of(notificationEventsProvider.get()));
    }

    @Override
    public BlockStateHandler getBlockStateHandler() {
        return new BlockStateHandler((BuildTypeFlags) featureFlagsProvider.get(), new ResourceHub(notificationHistoryProvider.get(), (byte[]) null),
                application.getSystemService(NotificationManager.class));
    }

    // The names that the older graphs (ApplicationComponentProvider, TaskFactory, ComponentFactory2,
    // ResultProvider) read: the same app-wide objects under their short names, and the few objects
    // only they use.
    public final ExecutorScope b = alias(() -> self().contextProvider);
    public final ExecutorScope I = alias(() -> self().executorProvider);
    public final ExecutorScope ag = alias(() -> self().backgroundExecutorProvider);
    public final ExecutorScope aQ = alias(() -> self().lightweightExecutorProvider);
    public final ExecutorScope p = alias(() -> self().blockingExecutorProvider);
    public final ExecutorScope bd = alias(() -> self().contextHolderProvider);
    public final ExecutorScope bs = alias(() -> self().appComponentsProvider);
    // The formatter the graphs hand to their media loaders.
    public final ExecutorScope k = once(fne::new);
    // The flag service client, under both names the graphs use.
    public final ExecutorScope aG = once(() -> new FlagClient(self().application));
    public final ExecutorScope bL = aG;
    public final ExecutorScope av = once(() -> new PrimesFlagSettings(self().application));
    public final ExecutorScope bM = once(() -> new AccountStoreRegistry(self().application));
    public final ExecutorScope jR = once(() -> new FlagPackageReader(self().application, self().application.getContentResolver(),
            self().executorProvider.get(), createSqlHelper()));
    public final ExecutorScope aE = once(AccountStoreFactory::new);
    public final ExecutorScope aI = once(() -> new AccountFilesSource(self().application));
    public final ExecutorScope C = once(() -> new AppTraceRecorder(self().application));
    // No trace listeners are installed.
    public final ExecutorScope cr = instance(Collections.emptySet());
    public final ExecutorScope fi = once(() -> new MediaVolumes(self().application));
    public final ExecutorScope kU = once(() -> new AccountInterceptor(self().application));
    // The older fragment switch (SwitchingProvider2) reads these too.
    public final ExecutorScope H = alias(() -> self().executorProvider);
    public final ExecutorScope et = alias(() -> self().errorReporterProvider);
    public final ExecutorScope kj = alias(() -> self().fileLocatorProvider);
    public final ExecutorScope ku = alias(() -> self().nativeRendererProvider);
    public final ExecutorScope eH = alias(() -> self().loggerProvider);
    public final ExecutorScope fr = alias(() -> self().databaseTaskProvider);
    public final ExecutorScope fb = alias(() -> self().backupTaskProvider);
    public final ExecutorScope fR = alias(() -> self().auditSinkProvider);

    // The flag library's store of the app's flag package, which the flag updates are applied to,
    // with the flags the package defines, by kind: 1 long, 4 string (as the graphs read them).
    public final ExecutorScope flagStoreProvider = once(() -> {
        ComponentHolder holder = new ComponentHolder(self(), null, null, null);
        PackageCategory category = new PackageCategory();
        FlagSchema schema = new FlagSchema().define(new FlagDefinition("45351758", 1))
                .define(new FlagDefinition("45354197", 1)).define(new FlagDefinition("45355017", 1))
                .define(new FlagDefinition("90", 1)).define(new FlagDefinition("97", 4))
                .define(new FlagDefinition("98", 4)).define(new FlagDefinition("142", 4))
                .define(new FlagDefinition("143", 4)).define(new FlagDefinition(KILL_SWITCH_KEY, 4));
        return new FlagStore(self().application, holder, Collections.singletonMap(self().packageName(), category), holder,
                (ListeningScheduledExecutorService) self().backgroundExecutorProvider.get(), new FlagSyncOptions(),
                new Maybe(null), Collections.emptyMap(), category, null, DirectExecutor.INSTANCE,
                Collections.singletonMap(PackageKey.of(self().packageName()), new ValueProvider(schema)),
                null, null, new RegistrationClient(), new SyncScheduler(), Collections.emptySet());
    });

    @Override
    public FlagStore flagStore() {
        return (FlagStore) flagStoreProvider.get();
    }

    // Registers the app's flag package with the flag service, one package at a time, in the main
    // process; the registration info is read on the background executor.
    private Registrar flagRegistrar() {
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) backgroundExecutorProvider.get();
        RegistrationContext context = new RegistrationContext(FlagMap.copyOf(Collections.singletonMap(packageName(), "")),
                Optional.empty(), new ToolbarNavigationCallback(Collections.emptyMap()),
                new FlagStore(application, application.getPackageManager(), executor), null, executor);
        return new PhenotypeRegistrar(new AsyncContentResolver(application, EmptyFlagMap.INSTANCE), Optional.empty(),
                instance(Optional.empty()), context, new PackageSource(application));
    }

    public RegionDecoderPool dB() {
        return mediaRepository();
    }

    // The app-wide inputs that the left-out producer graphs (ServiceGraph, FeatureGraph, ChildGraph)
    // read under short names: the same objects as the bindings above, read when a graph asks.
    public final Provider hQ = producerOf(() -> self().mediaRepositoryProvider);
    public final Provider hS = sameProducer(() -> self().trashProducer);
    public final Provider hU = sameProducer(() -> self().trashSizeProducer);
    public final Provider hW = producerOf(() -> self().trashFlagsProvider);
    public final Provider eu = producerOf(() -> self().timeSourceProvider);
    public final Provider hZ = sameProducer(() -> self().mediaStoreProducer);
    public final Provider ia = sameProducer(() -> self().syncSettingsProducer);
    public final Provider ic = sameProducer(() -> self().syncAccountProducer);
    public final Provider id = sameProducer(() -> self().syncStateProducer);
    public final Provider ie = sameProducer(() -> self().deleteSettingsProducer);
    public final Provider ig = sameProducer(() -> self().removalStoreProducer);
    public final Provider ih = sameProducer(() -> self().batchSettingsProducer);
    public final Provider ij = sameProducer(() -> self().flagProducer);
    public final Provider ik = producerOf(() -> self().contextProvider);
    public final Provider iK = producerOf(() -> self().featureFlagsProvider);
    public final Provider jP = producerOf(() -> self().fileRepositoryProvider);
    public final Provider kV = producerOf(() -> self().contentResolverProvider);
    public final Provider kW = producerOf(() -> self().mediaStoreClientProvider);
    public final Provider kY = producerOf(() -> self().mediaFileStoreProvider);

    // A producer under a second name.
    private static Provider sameProducer(Supplier<Provider> target) {
        return () -> target.get().get();
    }

    // A binding read as a producer: its value as a done future.
    private static Provider producerOf(Supplier<Provider> target) {
        return ProviderUtils.fromProvider(() -> target.get().get());
    }

    public ContentResolver u() {
        return contentResolver();
    }

    public AsyncContentResolver cZ() {
        return (AsyncContentResolver) contentResolverProvider.get();
    }

    // Whether the account graphs add the app's event logger to their sets.
    public boolean bT() {
        return ((BuildTypeFlags) featureFlagsProvider.get()).isEnabled();
    }

    public SqlHelper createSqlHelper() {
        return new SqlHelper((Object) application, (byte[]) null);
    }

    // The performance library's flag defaults: the app overrides none.
    public static Map createPrimesFlagMap() {
        return Collections.emptyMap();
    }

    // The graph itself, for the initializers above: they read fields that the constructor sets later.
    private AppComponent self() {
        return this;
    }

    private ExecutorScope alias(Supplier<ExecutorScope> target) {
        return new Binding(() -> target.get().get());
    }
}
