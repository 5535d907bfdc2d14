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
        errorReporterProvider = once(JobStatusLogger::new);
        mediaDatabaseProvider = once(() -> new MediaDatabaseOpener(application));
        syncProvider = once(() -> new SyncEngine(application, (Executor2) blockingExecutorProvider.get(), mediaDatabase()));
        mediaStoreDaoProvider = once(() -> new MediaStoreDao(mediaDatabase(), (Executor2) blockingExecutorProvider.get()));
        recordStoreProvider = once(() -> new RecordStore(mediaDatabase(), (Executor2) blockingExecutorProvider.get()));
        displaySettingsStoreProvider = once(() -> displaySettingsStore(application));
        folderRepositoryProvider = once(() -> new FolderRepository(application, (MediaLoader) mediaLoaderProvider.get(),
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
        dialogFlagsProvider = once(() -> TrashUtils.forAllTypesFlagged(buildType, true));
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

    // Process start: the first screen's font is preloaded; everything else is built on first use.
    public void onApplicationCreate() {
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
