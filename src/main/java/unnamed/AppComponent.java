package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;
import com.google.android.apps.photosgo.environment.BuildType;
import com.google.android.apps.photosgo.home.HomeActivity;
import com.google.android.apps.photosgo.settings.SettingsActivity;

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
public final class AppComponent implements HandlerProvider, DismissEventHandlerProvider, SyncEntryPoint,
        AccountDataEntryPoint, AccountSelectionEntryPoint, ConfigurationEntryPoint, SyncSchedulerEntryPoint,
        ProcessEntryPoint, TraceEntryPoint, ViewEntryPoint, FragmentHostEntryPoint, StorageEntryPoint,
        InteractionEntryPoint, LoggingEntryPoint, EventEntryPoint, BackgroundTaskEntryPoint,
        ApplicationScopeEntryPoint, ServiceHostEntryPoint, ComponentMarker {
    // The local device library is the one account of this gallery.
    static final int DEVICE_ACCOUNT = 0;
    static final String FLAGS_PREFS = "app_flags";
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

    public AppComponent(Application application) {
        this.application = application;
        applicationContextProvider = instance(application);
        contextProvider = applicationContextProvider;
        buildTypeProvider = instance(BuildType.RELEASE);

        executorProvider = once(() -> new BackgroundExecutor("Background", Math.max(2, Runtime.getRuntime().availableProcessors())));
        backgroundExecutorProvider = executorProvider;
        extensionRegistryProvider = instance(ExtensionRegistryLite.getGeneratedRegistry());
        listeningExecutorProvider = executorProvider;
        productionExecutorProvider = executorProvider;
        lightweightExecutorProvider = once(() -> new BackgroundExecutor("Lightweight", 2));
        blockingExecutorProvider = once(() -> new BackgroundExecutor("Blocking", 4));
        jobProvider = once(() -> new BackgroundExecutor("Jobs", 2));

        eventCoordinator = once(EventCoordinator::new);
        contextHolderProvider = once(ContextHolder::new);
        trashContextHolderProvider = once(ContextHolder::new);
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
        databaseTaskProvider = once(() -> new ResourceHub((Object) application, (char[]) null));
        // The metrics recorder of the current account (the same type as the job status logger).
        errorReporterProvider = once(() -> accountComponent(currentAccountId()));
        mediaDatabaseProvider = once(() -> new MediaDatabaseOpener(application));
        syncProvider = once(() -> new SyncEngine(application, (Executor2) blockingExecutorProvider.get(), mediaDatabase()));
        mediaStoreDaoProvider = once(() -> new MediaStoreDao(mediaDatabase(), (Executor2) blockingExecutorProvider.get()));
        recordStoreProvider = once(() -> new RecordStore(mediaDatabase(), (Executor2) blockingExecutorProvider.get()));
        displaySettingsStoreProvider = once(() -> displaySettingsStore(application));
        folderRepositoryProvider = once(() -> new FolderRepository(application, mediaLoader(),
                (ContextHolder) contextHolderProvider.get(), (ListeningScheduledExecutorService) executorProvider.get(),
                (ListeningScheduledExecutorService) lightweightExecutorProvider.get(), displaySettingsStoreProvider));
        sortingStoreProvider = once(() -> new SortingStore((FolderRepository) folderRepositoryProvider.get(),
                (DataStore) displaySettingsStoreProvider.get(), (Executor) lightweightExecutorProvider.get()));
        mediaStoreProvider = once(() -> new MediaStore(syncProvider, (Executor) blockingExecutorProvider.get()));
        auditSinkProvider = once(() -> new AuditSink(application, (Executor2) blockingExecutorProvider.get(), syncProvider));
        editRepositoryProvider = mediaRepositoryProvider;
        restoreRepositoryProvider = mediaRepositoryProvider;
        // The media loader: context, executor, change notifier, events.
        mediaLoaderProvider = once(() -> new MediaLoader(application, (Executor) lightweightExecutorProvider.get(),
                (ContextHolder) contextHolderProvider.get(), (EventCoordinator) eventCoordinator.get()));
        intentCheckerProvider = once(() -> new ImageSource2(application));
        imageLoaderProvider = mediaLoaderProvider;
        shareIntentProvider = once(() -> application.getSystemService(AudioManager.class));
        editorLauncherProvider = optionalProvider;
        alternateMediaLoaderProvider = once(() -> new MediaLoader(application, (Executor) executorProvider.get(),
                (ContextHolder) contextHolderProvider.get(), (EventCoordinator) eventCoordinator.get()));

        BuildType buildType = BuildType.RELEASE;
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
        loggerProvider = once(() -> new AppComponents((AsyncContentResolver) contentResolverProvider.get(), Boolean.TRUE,
                eventCoordinator, (Executor2) executorProvider.get(), new MetricsOptions()));
        // The selection's share helper: the uri mapper (file uris to the app's file provider), the
        // share settings, the context, the metrics recorder and the direct-share switch.
        viewLoggerProvider = once(() -> new AppComponents(
                instance(new RegionDecoderPool((Object) application, (Object) application.getPackageName())),
                once(ShareSettings::new), application, errorReporterProvider, featureFlagsProvider));
        appComponentsProvider = loggerProvider;
        scopeFactoryProvider = once(DeleteProgressSource::new);
        trashHandlerProvider = new Binding(() -> accountComponent(currentAccountId()).createMediaPeer());
        deletionThreadPoolProvider = once(MediaStoreRepository::new);
        threadPoolProvider = deletionThreadPoolProvider;
        mediaDatabasePoolProvider = once(() -> new RegionDecoderPool(
                new MediaQueryProvider(mediaDatabase(), (Executor) executorProvider.get(), (Executor) blockingExecutorProvider.get()),
                executorProvider.get()));
        mediaDatabaseTaskProvider = once(() -> new ResourceHub(mediaDatabasePoolProvider.get(), (char[]) null));
        changeHubProvider = once(() -> new ResourceHub((Object) Collections.singletonList((Runnable) () ->
                application.getContentResolver().notifyChange(android.provider.MediaStore.Files.getContentUri("external"), null)),
                (char[]) null));
        backupTaskProvider = changeHubProvider;
        shareTaskProvider = changeHubProvider;
        editTaskProvider = databaseTaskProvider;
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
        mapProvider = instance(Collections.emptyMap());
        syncDeduplicatorProvider = once(SyncDeduplicator::new);
        optionalHolder = new ValueFactory(Optional.empty());
        applicationSyncersProvider = instance(new ApplicationSyncers(Collections.emptySet()));
        mediaQueryProvider = mediaStoreDaoProvider;
        mediaIndexProvider = once(() -> new MediaIndex(application));
        mediaActionsProvider = editorLauncherProvider;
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
        // The media database's repository, and the database task over it.
        ExecutorScope mediaDbTaskProvider = once(() -> new ResourceHub((Object) mediaRepository(), (char[]) null));
        batchSubmitProducer = ProviderUtils.fromProvider(fileLocatorProvider);
        removalStoreProducer = ProviderUtils.fromProvider(contentResolverProvider);
        deleteSettingsProducer = ProviderUtils.fromProvider(featureFlagsProvider);
        mediaCountProducer = ProviderUtils.fromProvider(mediaRepositoryProvider);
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
        filterProducer = ProviderUtils.fromProvider(once(() -> new FilterQueryHelper(mediaRepository(), 1.0)));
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
        metadataReaderProvider = once(() -> new ThumbnailConfig(new cjc(), new cjc(), Integer.MAX_VALUE, logger(),
                databaseTask(), mediaRepository()));
        bitmapSourceProvider = intentCheckerProvider;
        documentFilesProvider = once(() -> new FlagStore(application, application.getContentResolver(),
                (ListeningScheduledExecutorService) blockingExecutorProvider.get(), new SqlHelper((Object) application, (byte[]) null)));
        // The trash's file operations go through the document files.
        fileLocatorSourceProvider = documentFilesProvider;
        mediaFileStoreProvider = once(() -> new MediaFileStore((MediaStoreRepository) deletionThreadPoolProvider.get(),
                mediaRepository(), application, accountComponent(currentAccountId()).createFileCopier(),
                (MediaLoader) mediaLoaderProvider.get(), mediaRepository(), (FlagStore) documentFilesProvider.get(),
                (StreamFactory) streamFactoryProvider.get(), (AsyncContentResolver) contentResolverProvider.get(),
                (Executor2) blockingExecutorProvider.get(), (BuildTypeFlags) featureFlagsProvider.get()));
        fileOperationManagerProvider = once(() -> new FileOperationManager((StreamFactory) streamFactoryProvider.get(),
                (MediaLoader) mediaLoaderProvider.get(), mediaRepository(), (MediaFileStore) mediaFileStoreProvider.get(),
                (BuildTypeFlags) featureFlagsProvider.get(), (AuditSink) auditSinkProvider.get(),
                (FlagStore) documentFilesProvider.get(), logger(), databaseTask(), Optional.of(databaseTask()),
                (Executor2) executorProvider.get(), (Executor2) blockingExecutorProvider.get()));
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

    // Process start: the first screen's font is preloaded; everything else is built on first use.
    public void onApplicationCreate() {
        getLifecycleHost().I().setCurrentState(LifecycleStage.CREATED);
        new Handler(Looper.getMainLooper()).post(() -> sessionProvider.get());
    }

    // The user part of the graph that the activity graphs hang from.
    public UserComponent userComponent() {
        return new UserComponent(this);
    }

    public AccountId currentAccountId() {
        return AccountId.create(DEVICE_ACCOUNT);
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

    // The remote kill-switch command ("force_kill", "force_update"), as last stored; none by default.
    public String getName() {
        return application.getSharedPreferences(FLAGS_PREFS, Context.MODE_PRIVATE).getString(KILL_SWITCH_KEY, "");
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

    // The media that views show: the schemes and types that the media flags allow.
    public BackupStatusSource mediaFilter() {
        ToolbarNavigationCallback flags = (ToolbarNavigationCallback) ((ValueProvider) mediaFlags().delegate).get();
        return new BackupStatusSource((FlagValues) flags.getFlag("com.google.android.apps.photosgo", "145").asObject(),
                (FlagValues) flags.getFlag("com.google.android.apps.photosgo", "146").asObject());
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

    // The app's media repository; the trash status and restore paths work on the same one.
    public RegionDecoderPool mediaRepository() {
        return (RegionDecoderPool) mediaRepositoryProvider.get();
    }

    public RegionDecoderPool statusMediaRepository() {
        return mediaRepository();
    }

    public RegionDecoderPool restoreMediaRepository() {
        return mediaRepository();
    }

    // Collages read their sources from and save into the same repository.
    public RegionDecoderPool collageMediaRepository() {
        return mediaRepository();
    }

    public RegionDecoderPool collageSourceRepository() {
        return mediaRepository();
    }

    // The display settings, kept in one file of the app; the default settings until one is written.
    private static DataStore displaySettingsStore(Context context) {
        java.io.File file = new java.io.File(context.getFilesDir(), "display_settings.pb");
        DisplaySettings stored = DisplaySettings.DEFAULT_INSTANCE;
        if (file.exists()) {
            try {
                stored = GeneratedMessage.parseFrom(DisplaySettings.DEFAULT_INSTANCE, java.nio.file.Files.readAllBytes(file.toPath()));
            } catch (java.io.IOException e) {
                Logger.error(e, "AppComponent: unreadable display settings");
            }
        }
        return new DataStore(Futures.immediateFuture(stored), value -> HomePreferencesStore.write(file, (GeneratedMessage) value));
    }

    public SortingStore sortingStore() {
        return (SortingStore) sortingStoreProvider.get();
    }

    public MediaStore mediaStore() {
        return (MediaStore) mediaStoreProvider.get();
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

    public ResourceHub databaseTask() {
        return (ResourceHub) databaseTaskProvider.get();
    }

    // The file locator that the screens' caches use.
    public FileLocator cacheFileLocator() {
        return (FileLocator) fileLocatorProvider.get();
    }

    public Executor2 getExecutor() {
        return (Executor2) executorProvider.get();
    }

    // Entry points of the manifest receivers.
    @Override
    public SetBackedIntentHandler getHandler() {
        return new SetBackedIntentHandler(Collections.emptySet(), (Executor2) lightweightExecutorProvider.get());
    }

    @Override
    public DismissEventHandler getDismissEventHandler() {
        return new DismissEventHandler((BuildTypeFlags) featureFlagsProvider.get(), Optional.empty());
    }
}
