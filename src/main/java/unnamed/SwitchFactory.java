/*
 * Builds one dependency per call: get() switches on a case id fixed at construction and assembles
 * the object for that id from four injected components. The app-wide AppComponent and
 * ApplicationComponent supply shared services and flags, the ActivityComponent supplies the host
 * activity, and the FragmentComponent supplies the fragment, read by casting downloadCopyTask to
 * FragmentHolder, along with per-fragment providers. Some arguments are fetched at once with
 * get(), some are wrapped by CachingProviders.lazy, and some are passed as unresolved providers
 * for the built object to read later. Ids outside 0 to 56 fall to the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.google.android.apps.photosgo.collage.impl.CollageCreatorImpl;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Executor;

/** Switching provider that builds the dependency selected by its case id. */
final class SwitchFactory implements ExecutorScope {

  /**
   * Chooses the branch get() runs. It is final and set only in the constructor, so one instance
   * builds the same kind of object on every call.
   */
  private final int caseId;
  /**
   * App-wide component for contexts, executors, flags and repositories. Several branches also read
   * fragmentComponent.component, a separately held AppComponent reference, and mix values from the
   * two in one object.
   */
  private final AppComponent component;
  /**
   * Supplies recentUpdates, whose value is cast to EventCoordinator wherever an interaction logger
   * is needed, plus editorHandlerSourceProvider and sessionState(); two branches also capture it
   * whole in a Binding.
   */
  private final ApplicationComponent module;
  /**
   * Source of the host Activity, which cases 19 and 30 also use directly as a Context, of
   * fragmentHostFactory() and of activityHostContextProvider.
   */
  private final ActivityComponent activityModule;
  /**
   * Per-fragment scope: downloadCopyTask holds the fragment, and its providers hand out
   * per-fragment objects such as the event logger, permission manager, navigator and menu
   * controllers.
   */
  private final FragmentComponent fragmentComponent;

  /**
   * The four components and the id are stored without checks, so a null component only shows up as
   * a NullPointerException when a branch inside get() dereferences it.
   */
  public SwitchFactory(AppComponent component, ApplicationComponent module,
      ActivityComponent activityModule, FragmentComponent fragmentComponent, int case_
  ) {
    this.component = component;
    this.module = module;
    this.activityModule = activityModule;
    this.fragmentComponent = fragmentComponent;
    caseId = case_;
  }

  @Override
  public final Object get() {
    // Every branch ends in a return or a throw, so no branch falls through into the next.
    switch (this.caseId) {
      case 0: {
        Activity activity = this.activityModule.activity;
        // The activity must implement PeerLifecycleObserver before its peer can be asked for;
        // otherwise an IllegalArgumentException carries the activity's toString().
        if (!(activity instanceof PeerLifecycleObserver)) {
          String message = "Activity must have a peer ".concat(activity.toString());
          throw new IllegalArgumentException(message);
        }
        PeerLifecycleObserver peerLifecycleObserver = (PeerLifecycleObserver) activity;
        // The second check is on the peer rather than the activity itself; only a peer that is a
        // FragmentNavigationActivity can supply the navigator returned below.
        if (!(peerLifecycleObserver.peer() instanceof FragmentNavigationActivity)) {
          String message = "Activity peer must implement FragmentNavigationActivity "
              .concat(activity.toString());
          throw new IllegalArgumentException(message);
        }
        Navigator navigator = ((FragmentNavigationActivity) peerLifecycleObserver.peer()).navigator();
        // getClass() is called only to dereference the navigator, so a null navigator() result
        // fails here with NullPointerException instead of reaching a caller.
        navigator.getClass();
        return navigator;
      }
      case 1: {
        // Case 37 is identical: both branches wrap the current recentUpdates value in a new
        // SqlHelper.
        EventCoordinator interactionLogger = (EventCoordinator) this.module.recentUpdates.get();
        return new SqlHelper(interactionLogger);
      }
      case 2: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        ApplicationComponent applicationComponent = this.module;
        // The cast to FragmentHolder is how every fragment-scoped branch reaches the fragment; a
        // downloadCopyTask of another type throws ClassCastException at this point.
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        EventCoordinator interactionLogger = (EventCoordinator) applicationComponent.recentUpdates.get();
        // ToolbarHelper receives fragment, interaction logger and navigator in that order, all
        // resolved now rather than lazily.
        Navigator navigator = (Navigator) fragmentComponent.navigatorProvider.get();
        return new ToolbarHelper(fragment, interactionLogger, navigator);
      }
      case 3: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        AppComponent component = this.component;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // Case 3 takes the lightweight executor rather than executorProvider, together with the
        // shared ContextHolder from this.component.
        Executor executor = (Executor) component.lightweightExecutorProvider.get();
        return new ResourceRouter(fragment, executor, (ContextHolder) component.contextHolderProvider.get());
      }
      case 4: {
        AppComponent component = this.component;
        // The scope factory, trash handler and error reporter come from this.component; the
        // permission manager, event logger and resource router come from the fragment component.
        DeleteProgressSource scopeFactory = (DeleteProgressSource) component.scopeFactoryProvider.get();
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // The trash handler and error reporter are passed as LazyValue wrappers from
        // LazyProviders.lazy. The other arguments are fetched with get() here.
        LazyValue trashHandler = CachingProviders.lazy(component.trashHandlerProvider);
        PermissionManager permissionManager = (PermissionManager) fragmentComponent.permissionManagerProvider.get();
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        ResourceRouter resourceRouter = (ResourceRouter) fragmentComponent.resourceRouterProvider.get();
        LazyValue errorReporter = CachingProviders.lazy(component.errorReporterProvider);
        // The two LazyValue arguments occupy the third and seventh positions of the
        // EmptyTrashCoordinator constructor, between eagerly fetched values.
        return new EmptyTrashCoordinator(scopeFactory, fragment, trashHandler, permissionManager, eventLogger,
            resourceRouter, errorReporter);
      }
      case 5: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // The granter and the mixin are resolved from fragment providers whose types match what
        // cases 6 and 9 construct.
        MediaStorePermissionGranter permissionGranter = (MediaStorePermissionGranter)
            fragmentComponent.mediaStorePermissionGranterProvider.get();
        // storageStatusSourceProvider is wrapped lazily here, while case 6 calls get() on the same
        // provider directly.
        LazyValue statusSource = CachingProviders.lazy(fragmentComponent.storageStatusSourceProvider);
        VolumePermissionsMixin volumePermissionsMixin = (VolumePermissionsMixin)
            fragmentComponent.volumePermissionsMixinProvider.get();
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        AppComponent component = this.component;
        // The flags come from this.component's permissionFlagsProvider; case 24 reads the
        // same-named provider from the fragment component's AppComponent for TaskHost.
        BuildTypeFlags featureFlags = (BuildTypeFlags) component.permissionFlagsProvider.get();
        // A settled request is counted on the application component.
        ApplicationComponent applicationComponent = this.module;
        // The lambda returns the captured local, so the Binding hands out this.module itself each
        // time it is asked.
        return new PermissionManager(fragment, permissionGranter, statusSource, volumePermissionsMixin,
            eventLogger, featureFlags, new AppComponent.Binding(() -> applicationComponent));
      }
      case 6: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        AppComponent component = this.component;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // The plain ContentResolver is taken from this.component, while the AsyncContentResolver
        // wrapper below comes from the fragment component's AppComponent.
        ContentResolver resolver = component.contentResolver();
        // Fetched as Object and cast to BackupStatusSource only just before construction, so a
        // provider of another type fails with ClassCastException at that later cast.
        Object statusSource = fragmentComponent.storageStatusSourceProvider.get();
        // The first flag is read from this.component's storage flags with asLong() and passed to
        // the granter unchanged as a long.
        long flagValue = ((ToolbarNavigationCallback) component.storageFlags().delegate.get())
            .getFlag("com.google.android.apps.photosgo", "45351758").asLong();
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        LazyValue errorReporter = CachingProviders.lazy(component.errorReporterProvider);
        AsyncContentResolver resolverWrapper = (AsyncContentResolver)
            fragmentComponent.component.contentResolverProvider.get();
        // This is the fragment component's own AppComponent, read separately from
        // this.component. The executor and the second flag come from it; the first flag came from
        // this.component.
        AppComponent parentComponent = fragmentComponent.component;
        Executor2 executor = (Executor2) parentComponent.executorProvider.get();
        long sourceFlagValue = ((ToolbarNavigationCallback) parentComponent.storageFlags().delegate.get())
            .getFlag("com.google.android.apps.photosgo", "45355017").asLong();
        // The (int) cast keeps only the low 32 bits of the long flag: a value of 4294967297, which
        // is 2^32 + 1, would reach SourcePair as 1.
        SourcePair backgroundSource = new SourcePair((int) sourceFlagValue, executor, resolverWrapper);
        // The file locator is the last granter argument, after the SourcePair that bundles the
        // narrowed flag, the executor and the resolver wrapper.
        FileLocator fileLocator = (FileLocator) component.fileLocatorProvider.get();
        BackupStatusSource backupStatusSource = (BackupStatusSource) statusSource;
        return new MediaStorePermissionGranter(fragment, resolver, backupStatusSource, flagValue, eventLogger,
            errorReporter, backgroundSource, fileLocator);
      }
      case 7: {
        AppComponent component = this.component;
        RegionDecoderPool mediaRepository = component.mediaRepository();
        LazyValue errorReporter = CachingProviders.lazy(component.errorReporterProvider);
        // The typed null short[] picks the three-argument BackupStatusSource constructor, the same
        // overload cases 14 and 25 use; case 34 uses a two-argument one.
        return new BackupStatusSource((Object) mediaRepository, (Object) errorReporter, (short[]) null);
      }
      case 8: {
        Fragment fragment = ((FragmentHolder) this.fragmentComponent.downloadCopyTask).fragment;
        // FragmentCallback gets the fragment and the integer 1, where case 50 passes 4;
        // FragmentRoute then receives that callback, the fragment itself and fragment.I().
        return new FragmentRoute(new FragmentCallback(fragment, 1), fragment, fragment.I());
      }
      case 9: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        SafPermissionRequester safPermissionRequester = (SafPermissionRequester)
            fragmentComponent.safPermissionRequesterProvider.get();
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        // The permission status source stays lazy for the mixin, while the requester and event
        // logger are resolved at once.
        LazyValue statusSource = CachingProviders.lazy(fragmentComponent.permissionStatusSourceProvider);
        return new VolumePermissionsMixin(fragment, safPermissionRequester, eventLogger, statusSource);
      }
      case 10: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        MenuHostController menuHostController = (MenuHostController)
            fragmentComponent.menuHostControllerProvider.get();
        BackupStatusSource statusSource = (BackupStatusSource) fragmentComponent.permissionStatusSourceProvider.get();
        // The SAF handler is wrapped lazily and becomes the last SafPermissionRequester argument.
        LazyValue safHandler = CachingProviders.lazy(fragmentComponent.safHandlerProvider);
        return new SafPermissionRequester(fragment, eventLogger, menuHostController, safHandler);
      }
      case 11: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        // Cases 11 and 13 both start from lifecycleHolderProvider, whose value type matches what
        // case 12 returns.
        LifecycleRegistry lifecycleHolder = (LifecycleRegistry) fragmentComponent.lifecycleHolderProvider.get();
        ActivityComponent activityComponent = this.activityModule;
        // The activity that the fragment's requests are started from and whose results come back.
        Activity hostMenu = activityComponent.activity;
        // Dereferences the activity so a missing activity fails with NullPointerException before
        // MenuHostController is built.
        hostMenu.getClass();
        activityComponent.fragmentHostFactory();
        MenuController menuController = (MenuController) fragmentComponent.menuControllerProvider.get();
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        return new MenuHostController(fragment, lifecycleHolder, hostMenu, menuController);
      }
      case 12: {
        Fragment fragment = ((FragmentHolder) this.fragmentComponent.downloadCopyTask).fragment;
        // The argument check runs before the cast on the next line; its %s placeholder receives
        // the fragment.
        Checks.checkArgument(fragment instanceof LifecycleFragment,
            "Cannot inject lifecycle for fragment that doesn't have a lifecycle: %s", fragment);
        LifecycleRegistry lifecycleHolder = ((LifecycleFragment) fragment).lifecycle();
        // Dereferences the lifecycle so a null lifecycle() result fails here with
        // NullPointerException instead of being returned.
        lifecycleHolder.getClass();
        return lifecycleHolder;
      }
      case 13: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        LifecycleRegistry lifecycleHolder = (LifecycleRegistry) fragmentComponent.lifecycleHolderProvider.get();
        ActivityComponent activityComponent = this.activityModule;
        // The context for the new ResourceHub comes from the fragment component's AppComponent,
        // not this.component; the typed null char[] picks that ResourceHub constructor.
        AppComponent component = fragmentComponent.component;
        FragmentHost fragmentHostFactory = activityComponent.fragmentHostFactory();
        Context context = (Context) component.contextProvider.get();
        ResourceHub databaseTask = new ResourceHub((Object) context, (char[]) null);
        return new MenuController(lifecycleHolder, fragmentHostFactory, databaseTask);
      }
      case 14: {
        AppComponent component = this.component;
        Object backupSource = component.backupSource();
        Context context = (Context) component.contextProvider.get();
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) component.executorProvider.get();
        ExecutorScope backupHandlerProvider = component.backupHandlerProvider;
        // BackupStatusSource receives the backup handler provider object itself, not a value from
        // it, as its first argument, with backupSource() second.
        return new BackupStatusSource((Object) backupHandlerProvider, backupSource, (short[]) null);
      }
      case 15: {
        Context context = (Context) this.component.contextProvider.get();
        // The typed null byte[] picks the two-argument SqlHelper constructor that takes the
        // context, rather than the EventCoordinator one used in cases 1 and 37.
        return new SqlHelper((Object) context, (byte[]) null);
      }
      case 16: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        AppComponent component = this.component;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // The deletion thread pool is read from its own provider field, separate from the
        // threadPoolProvider that cases 32 and 44 read.
        MediaStoreRepository threadPool = (MediaStoreRepository) component.deletionThreadPoolProvider.get();
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        PermissionManager permissionManager = (PermissionManager) fragmentComponent.permissionManagerProvider.get();
        LazyValue errorReporter = CachingProviders.lazy(component.errorReporterProvider);
        return new DeletionCoordinator(fragment, threadPool, eventLogger, permissionManager, errorReporter);
      }
      case 17: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // TrashRestorer is built inline from the fragment component's AppComponent and its restore
        // options and media loader, then wrapped in RestoreCoordinator together with per-fragment
        // values and this.component's extension registry.
        AppComponent component = fragmentComponent.component;
        ResourceHub databaseTask = component.databaseTask();
        FileOperationManager restoreOptions = fragmentComponent.restoreOptions();
        MediaLoader mediaLoader = fragmentComponent.mediaLoader();
        RegionDecoderPool mediaRepository = component.restoreMediaRepository();
        StreamFactory mediaStoreClient = (StreamFactory) component.streamFactoryProvider.get();
        AuditSink auditSink = (AuditSink) component.auditSinkProvider.get();
        RegionDecoderPool restoreRepository = (RegionDecoderPool) component.restoreRepositoryProvider.get();
        ResourceHub storedTask = (ResourceHub) component.databaseTaskProvider.get();
        // Optional.of rejects null, so a null backup task from the provider throws
        // NullPointerException here rather than producing an empty Optional.
        Optional backupTask = Optional.of((ResourceHub) component.backupTaskProvider.get());
        AppComponents logger = (AppComponents) component.loggerProvider.get();
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) component.executorProvider.get();
        // Arguments follow TrashRestorer's constructor order; the two database task reads differ,
        // with databaseTask() first and databaseTaskProvider.get() eighth.
        TrashRestorer trashRestorer = new TrashRestorer(databaseTask, restoreOptions, mediaLoader, mediaRepository,
            mediaStoreClient, auditSink, restoreRepository, storedTask, backupTask, logger, executor);
        // The restore task stays lazy, while the TrashRestorer built above is passed in
        // ready-made.
        LazyValue restoreTask = CachingProviders.lazy(fragmentComponent.restoreTaskProvider);
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        PermissionManager permissionManager = (PermissionManager) fragmentComponent.permissionManagerProvider.get();
        ExtensionRegistryLite backgroundExecutor = (ExtensionRegistryLite) this.component.extensionRegistryProvider.get();
        return new RestoreCoordinator(fragment, trashRestorer, restoreTask, eventLogger, permissionManager,
            backgroundExecutor);
      }
      case 18: {
        AppComponent component = this.component;
        SyncLogging syncLogging = (SyncLogging) component.syncLoggingProvider.get();
        Map handlerMap = component.handlerMap();
        Context context = (Context) component.contextProvider.get();
        Class activityClass = (Class) component.activityClassProvider.get();
        // This four-argument MediaLoader constructor takes sync logging, a handler map, a context
        // and a raw activity Class; case 48 uses another four-argument form with a repository, two
        // tasks and an executor.
        return new MediaLoader(syncLogging, handlerMap, context, activityClass);
      }
      case 19: {
        Context context = this.activityModule.activity;
        FragmentComponent fragmentComponent = this.fragmentComponent;
        // The handler comes from fullScreenHandlerProvider, whose type case 20 constructs with no
        // arguments; the activity itself is the controller's context.
        FullScreenHandler fullScreenHandler = (FullScreenHandler) fragmentComponent.fullScreenHandlerProvider.get();
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        return new FullscreenController(context, fullScreenHandler, fragment);
      }
      case 20:
        return new FullScreenHandler();
      case 21: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        AppComponent parentComponent = fragmentComponent.component;
        // The media database, whose media table the trash request's media are looked up and
        // updated in.
        RegionDecoderPool mediaRepository = (RegionDecoderPool) parentComponent.mediaDatabasePoolProvider.get();
        AsyncContentResolver resolverWrapper = (AsyncContentResolver)
            fragmentComponent.component.contentResolverProvider.get();
        // Read as a long from the fragment component's AppComponent trashFlags() and stored
        // in the media resolver.
        long flagValue = ((ToolbarNavigationCallback) parentComponent.trashFlags().delegate.get())
            .getFlag("com.google.android.apps.photosgo", "45354197").asLong();
        // The cache resets that run once the media table is updated (the app's folder cache).
        ResourceHub databaseTask = parentComponent.cacheResets();
        // Both optionals use Optional.of, so neither can be empty; a null task from either
        // provider throws NullPointerException here.
        Optional backupTask = Optional.of((ResourceHub) parentComponent.backupTaskProvider.get());
        Optional shareTask = Optional.of((ResourceHub) parentComponent.shareTaskProvider.get());
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) parentComponent.executorProvider.get();
        // The media resolver is built inline from the fragment component's AppComponent services.
        // The remaining SystemTrasher arguments come from this.component and the fragment
        // component.
        ProgressControls mediaResolver = new ProgressControls(mediaRepository, resolverWrapper, flagValue, databaseTask,
            backupTask, shareTask, executor);
        AppComponent component = this.component;
        // From this point the audit sink, logger and error reporter come from this.component, and
        // the granter from the fragment component.
        AuditSink auditSink = (AuditSink) component.auditSinkProvider.get();
        MediaStorePermissionGranter permissionGranter = (MediaStorePermissionGranter)
            fragmentComponent.mediaStorePermissionGranterProvider.get();
        AppComponents logger = (AppComponents) component.loggerProvider.get();
        LazyValue errorReporter = CachingProviders.lazy(component.errorReporterProvider);
        return new SystemTrasher(fragment, eventLogger, mediaResolver, auditSink, permissionGranter, logger,
            errorReporter);
      }
      case 22: {
        AppComponent component = this.component;
        // FileLocator is constructed from this context alone.
        Context storageMonitor = (Context) component.contextProvider.get();
        FragmentComponent fragmentComponent = this.fragmentComponent;
        ExecutorScope contextHolderProvider = component.contextHolderProvider;
        RegionDecoderPool mediaRepository = fragmentComponent.sharedMediaRepository();
        ContextHolder contextHolder = (ContextHolder) contextHolderProvider.get();
        TimeSource timeSource = (TimeSource) component.timeSourceProvider.get();
        return new FileLocator(storageMonitor);
      }
      case 23: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // Trash and restore tasks are both deferred with CachingProviders.lazy; the event logger,
        // permission manager and file locator are fetched at once.
        LazyValue trashTask = CachingProviders.lazy(fragmentComponent.trashTaskProvider);
        LazyValue restoreTask = CachingProviders.lazy(fragmentComponent.restoreTaskProvider);
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        PermissionManager permissionManager = (PermissionManager) fragmentComponent.permissionManagerProvider.get();
        FileLocator fileLocator = (FileLocator) this.component.fileLocatorProvider.get();
        return new TrashCoordinator(fragment, trashTask, restoreTask, eventLogger, permissionManager,
            fileLocator);
      }
      case 24: {
        AppComponent component = this.component;
        // The first six TrashRepository arguments, from the media store client to the trash
        // context holder, are read from this.component.
        MediaStoreClient mediaStoreClient = (MediaStoreClient) component.mediaStoreClientProvider.get();
        AsyncContentResolver resolverWrapper = (AsyncContentResolver)
            this.component.contentResolverProvider.get();
        ContentResolver resolver = component.contentResolver();
        ResourceHub databaseTask = (ResourceHub) component.mediaDatabaseTaskProvider.get();
        TrashDirectory trashDirectory = (TrashDirectory) component.trashDirectoryProvider.get();
        ContextHolder contextHolder = (ContextHolder) component.trashContextHolderProvider.get();
        FragmentComponent fragmentComponent = this.fragmentComponent;
        // There are two AsyncContentResolver sources here. The earlier one came from
        // this.module; this one comes from the fragment component's applicationComponent. Only
        // this one goes into TaskHost.
        AsyncContentResolver fragmentResolverWrapper = (AsyncContentResolver)
            fragmentComponent.component.contentResolverProvider.get();
        // TaskHost is built from the fragment component's AppComponent. The TrashRepository
        // arguments after it come from this.component again.
        AppComponent parentComponent = fragmentComponent.component;
        RegionDecoderPool mediaRepository = parentComponent.mediaRepository();
        ResourceHub parentDatabaseTask = parentComponent.databaseTask();
        AppComponents logger = parentComponent.logger();
        // TaskHost takes two flag objects in order: task flags, then permission flags.
        BuildTypeFlags taskFlags = (BuildTypeFlags) parentComponent.taskFlagsProvider.get();
        BuildTypeFlags permissionFlags = (BuildTypeFlags) parentComponent.permissionFlagsProvider.get();
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) parentComponent.executorProvider.get();
        TaskHost taskHost = new TaskHost(fragmentResolverWrapper, mediaRepository, parentDatabaseTask, logger,
            taskFlags, permissionFlags, executor);
        // The lazy wrapper is resolved immediately with get(), so the FlagStore is fetched now,
        // just like the eager arguments.
        FlagStore fileLocator = (FlagStore) CachingProviders.lazy(component.fileLocatorSourceProvider).get();
        AuditSink contentScope = fragmentComponent.contentScope();
        // This long flag from this.component's trash flags goes into TrashRepository right after
        // contentScope.
        long flagValue = ((ToolbarNavigationCallback) component.trashFlags().delegate.get())
            .getFlag("com.google.android.apps.photosgo", "90").asLong();
        AuditSink auditSink = (AuditSink) component.auditSinkProvider.get();
        ResourceHub storedTask = (ResourceHub) component.changeHubProvider.get();
        Optional backupTask = Optional.of((ResourceHub) component.backupTaskProvider.get());
        Optional shareTask = Optional.of((ResourceHub) component.shareTaskProvider.get());
        AppComponents componentLogger = (AppComponents) component.loggerProvider.get();
        TimeSource timeSource = (TimeSource) component.timeSourceProvider.get();
        ListeningScheduledExecutorService componentExecutor = (ListeningScheduledExecutorService) component.executorProvider.get();
        // TrashRepository takes sixteen arguments in a fixed order; its final executor is read
        // from this.component rather than the fragment component's AppComponent that fed TaskHost.
        return new TrashRepository(mediaStoreClient, resolverWrapper, resolver, databaseTask, trashDirectory,
            contextHolder, taskHost, fileLocator, contentScope, flagValue, auditSink, storedTask, backupTask,
            shareTask, componentLogger, componentExecutor);
      }
      case 25: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // The HostContext comes from the fragment's hostContextProvider, a type case 27 builds
        // from the fragment's context.
        HostContext hostContext = (HostContext) fragmentComponent.hostContextProvider.get();
        AppComponent component = this.component;
        TrashDirectory trashDirectory = (TrashDirectory) component.trashDirectoryProvider.get();
        BuildTypeFlags dialogFlags = (BuildTypeFlags) component.dialogFlagsProvider.get();
        AppComponent parentComponent = fragmentComponent.component;
        RegionDecoderPool mediaRepository = parentComponent.statusMediaRepository();
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) parentComponent.executorProvider.get();
        // The status source is built fresh from the fragment component's status repository and
        // executor rather than taken from a provider.
        BackupStatusSource backupStatusSource =
            new BackupStatusSource((Object) mediaRepository, (Object) executor, (short[]) null);
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        ExtensionRegistryLite backgroundExecutor = (ExtensionRegistryLite) component.extensionRegistryProvider.get();
        return new TrashDialogLauncher(fragment, hostContext, trashDirectory, dialogFlags, backupStatusSource,
            eventLogger, backgroundExecutor);
      }
      case 26: {
        HostContext activityHostContext = (HostContext) this.activityModule.activityHostContextProvider.get();
        // OptionalValue.of wraps the parent host context from the fragment provider and get()
        // unwraps it, so that provider's value is what case 26 returns.
        return OptionalValue.of((HostContext) this.fragmentComponent.parentHostContextProvider.get())
            .get();
      }
      case 27:
        // The HostContext wraps whatever requireContext() returns for the fragment at the moment
        // this case runs.
        return new HostContext((((FragmentHolder) this.fragmentComponent.downloadCopyTask)
            .fragment).requireContext());
      case 28: {
        NativeRenderer renderer = (NativeRenderer) this.component.nativeRendererProvider.get();
        // Each call wraps the renderer in a new holder; cases 29 to 31 read holders through
        // nativeRendererHolderProvider instead of building one.
        return new NativeRendererHolder(renderer);
      }
      case 29: {
        NativeRendererHolder rendererHolder = (NativeRendererHolder)
            this.fragmentComponent.nativeRendererHolderProvider.get();
        return new RendererFactory(rendererHolder);
      }
      case 30: {
        Context context = this.activityModule.activity;
        FragmentComponent fragmentComponent = this.fragmentComponent;
        AppComponent component = this.component;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        NativeRenderer renderer = (NativeRenderer) component.nativeRendererProvider.get();
        NativeRendererHolder rendererHolder = (NativeRendererHolder) fragmentComponent.nativeRendererHolderProvider.get();
        // nativeRendererHolderProvider.get() is called once for each of the generator's two holder
        // arguments; whether they are one instance depends on that provider.
        NativeRendererHolder secondRendererHolder = (NativeRendererHolder)
            fragmentComponent.nativeRendererHolderProvider.get();
        // RegionDecoderPool is wired through the fragment component's own activity component and
        // AppComponent. The context and renderer above came from this.activityModule and
        // this.component.
        Context activityContext = fragmentComponent.activityComponent.activity;
        Fragment decoderFragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        NativeRenderer decoderRenderer = (NativeRenderer) fragmentComponent.component.nativeRendererProvider.get();
        NativeRendererHolder decoderRendererHolder = (NativeRendererHolder)
            fragmentComponent.nativeRendererHolderProvider.get();
        // RendererContext is built from the fragment component's activity and renderer and goes to
        // the generator as its sixth argument.
        RendererContext regionDecoderPool =
            new RendererContext(activityContext, decoderRenderer);
        // rendererFactoryProvider yields the type case 29 builds around a renderer holder.
        RendererFactory rendererFactory = (RendererFactory) fragmentComponent.rendererFactoryProvider.get();
        return new PresetThumbnailGenerator(context, fragment, renderer, rendererHolder, secondRendererHolder,
            regionDecoderPool, rendererFactory);
      }
      case 31: {
        AppComponent component = this.component;
        NativeRenderer renderer = (NativeRenderer) component.nativeRendererProvider.get();
        NativeRendererHolder rendererHolder = (NativeRendererHolder)
            this.fragmentComponent.nativeRendererHolderProvider.get();
        // This branch casts this.component's executorProvider value to Executor2, while cases 14
        // and 24 cast the same provider's value to ListeningScheduledExecutorService, so the
        // object must implement both types.
        Executor2 executor = (Executor2) component.executorProvider.get();
        return new PreviewRenderer(renderer, rendererHolder, executor);
      }
      case 32: {
        AppComponent component = this.component;
        Context context = (Context) component.contextProvider.get();
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        MenuRegistry menuHostController = (MenuRegistry)
            fragmentComponent.menuRegistryProvider.get();
        MediaStoreRepository threadPool = (MediaStoreRepository) component.threadPoolProvider.get();
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        // Cases 32 and 45 take the same edit repository, file locator and edit task trio from
        // this.component.
        RegionDecoderPool mediaRepository = (RegionDecoderPool) component.editRepositoryProvider.get();
        FileLocator fileLocator = (FileLocator) component.fileLocatorProvider.get();
        ResourceHub editTask = (ResourceHub) component.editTaskProvider.get();
        // The menu registry and the menu host controller are separate arguments; the controller
        // goes last as the result launcher.
        MenuHostController resultLauncher = (MenuHostController)
            fragmentComponent.menuHostControllerProvider.get();
        return new EditMenuController(context, fragment, menuHostController, threadPool, eventLogger,
            mediaRepository, fileLocator, editTask, resultLauncher);
      }
      case 33: {
        ContentResolver resolver = this.component.contentResolver();
        // MediaTypes wraps the ContentResolver from this.component.
        return new MediaTypes(resolver);
      }
      case 34: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        AppComponent component = fragmentComponent.component;
        // Both flag sets are read with asObject() and cast to FlagValues; mediaFlags() and its
        // delegate are looked up again for each flag.
        FlagValues primaryValues = (FlagValues) ((ToolbarNavigationCallback) (component.mediaFlags()
            .delegate).get()).getFlag("com.google.android.apps.photosgo", "145").asObject();
        FlagValues secondaryValues = (FlagValues) ((ToolbarNavigationCallback) (component.mediaFlags()
            .delegate).get()).getFlag("com.google.android.apps.photosgo", "146").asObject();
        // The two-argument BackupStatusSource constructor takes the two flag value sets in the
        // order they were read.
        BackupStatusSource backupStatusSource = new BackupStatusSource(primaryValues, secondaryValues);
        ExecutorScope mediaSourceProvider = fragmentComponent.mediaSourceProvider;
        ExecutorScope folderSourceProvider = fragmentComponent.folderSourceProvider;
        ExecutorScope editorLauncherProvider = component.editorLauncherProvider;
        // Providers are passed instead of their values.
        ProviderTriple fileLocator = new ProviderTriple(mediaSourceProvider,
            folderSourceProvider, editorLauncherProvider, (byte[]) null);
        ExecutorScope contextProvider = component.contextProvider;
        ExecutorScope sortFolderSourceProvider = fragmentComponent.folderSourceProvider;
        ExecutorScope queryBuilderProvider = fragmentComponent.queryBuilderProvider;
        // the player's commands run on the main thread, where VideoExoPlayer is called
        ExecutorScope mainThreadExecutorProvider = new ExecutorScope() { @Override public Object get() { return new UiExecutor(new android.os.Handler(android.os.Looper.getMainLooper())); } };
        ExecutorScope executorProvider = component.executorProvider;
        ExecutorScope sortEditorLauncherProvider = component.editorLauncherProvider;
        // SortFoldersModel receives six providers, none resolved here; the folder source and
        // editor launcher locals read the same fields already given to the first ProviderTriple.
        SortFoldersModel exoPlayerDependencies = new SortFoldersModel(contextProvider, sortFolderSourceProvider,
            queryBuilderProvider, mainThreadExecutorProvider, executorProvider, sortEditorLauncherProvider);
        ProviderTriple selectionFileLocator = (ProviderTriple) fragmentComponent.selectionFileLocatorProvider.get();
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // VideoPlayerManager takes the flag-backed status source, the provider triple, the sort
        // model, the selection triple and the fragment, in that order.
        return new VideoPlayerManager(backupStatusSource, fileLocator, exoPlayerDependencies, selectionFileLocator, fragment);
      }
      case 35: {
        AppComponent component = this.component;
        ApplicationComponent applicationComponent = this.module;
        ExecutorScope contextProvider = component.contextProvider;
        ExecutorScope executorProvider = component.executorProvider;
        ExecutorScope lightweightExecutorProvider = component.lightweightExecutorProvider;
        ExecutorScope interactionLoggerProvider = applicationComponent.recentUpdates;
        // All four arguments are providers passed unresolved, including the application
        // component's recentUpdates, so VideoPlayerDeps decides when each is read.
        return new VideoPlayerDeps(contextProvider, executorProvider, lightweightExecutorProvider,
            interactionLoggerProvider);
      }
      case 36: {
        AppComponent component = this.component;
        // the players' progress ticks tell the page's controls, on the main thread
        Executor2 executor = new UiExecutor();
        TimeSource timeSource = (TimeSource) component.timeSourceProvider.get();
        return new ViewHelper(executor, timeSource);
      }
      case 37: {
        EventCoordinator interactionLogger = (EventCoordinator) this.module.recentUpdates.get();
        return new SqlHelper(interactionLogger);
      }
      case 38: {
        AppComponent component = this.component;
        ExecutorScope fragmentProvider = this.fragmentComponent.fragmentProvider;
        ExecutorScope shareIntentProvider = component.shareIntentProvider;
        ExecutorScope contextProvider = component.contextProvider;
        // This ProviderTriple constructor takes the providers in context, fragment, share intent
        // order followed by two trailing nulls.
        return new ProviderTriple(contextProvider, fragmentProvider, shareIntentProvider, null, null);
      }
      case 39:
        return new VolumeSelectionGroup();
      case 40: {
        AppComponent component = this.component;
        ContextHolder contextHolder = (ContextHolder) component.contextHolderProvider.get();
        // PhenotypeCache gets the shared ContextHolder and a FileLocator from cacheFileLocator(),
        // not from fileLocatorProvider.
        FileLocator fileLocator = component.cacheFileLocator();
        return new PhenotypeCache(contextHolder, fileLocator);
      }
      case 41: {
        ContextHolder contextHolder = (ContextHolder) this.component.contextHolderProvider.get();
        return new DeleteProgressSource();
      }
      case 42:
        // Optional.of wraps syncRequester(); a null result throws NullPointerException instead of
        // producing an empty Optional.
        return Optional.of(this.component.syncRequester());
      case 43: {
        AppComponent component = this.component;
        Context context = (Context) component.contextProvider.get();
        MediaStoreClient mediaStoreClient = (MediaStoreClient) component.mediaStoreClientProvider.get();
        AsyncContentResolver resolverWrapper = (AsyncContentResolver)
            this.component.contentResolverProvider.get();
        MediaStoreDao queryRunner = component.queryRunner();
        AppComponents logger = (AppComponents) component.loggerProvider.get();
        Executor2 executor = (Executor2) component.executorProvider.get();
        Executor2 blockingExecutor = (Executor2) component.blockingExecutorProvider.get();
        // MetadataExtractor takes two executors, the general one from executorProvider and then
        // the blocking one, in that order.
        return new MetadataExtractor(context, mediaStoreClient, resolverWrapper, queryRunner, logger, executor,
            blockingExecutor);
      }
      case 44: {
        AppComponent component = this.component;
        MediaStoreRepository threadPool = (MediaStoreRepository) component.threadPoolProvider.get();
        ApplicationComponent applicationComponent = this.module;
        // The editor handler provider is wrapped by CachingProviders.lazy and resolved at once
        // with get(), so SyncTask receives the handler itself.
        EditorHandler editorHandler =
            (EditorHandler) CachingProviders.lazy(applicationComponent.editorHandlerSourceProvider).get();
        Executor2 executor = (Executor2) component.executorProvider.get();
        EventCoordinator interactionLogger = (EventCoordinator) applicationComponent.recentUpdates.get();
        return new SyncTask(threadPool, editorHandler, executor, interactionLogger);
      }
      case 45: {
        AppComponent component = this.component;
        Context context = (Context) component.contextProvider.get();
        Fragment fragment = ((FragmentHolder) this.fragmentComponent.downloadCopyTask).fragment;
        RegionDecoderPool mediaRepository = (RegionDecoderPool) component.editRepositoryProvider.get();
        FileLocator fileLocator = (FileLocator) component.fileLocatorProvider.get();
        ResourceHub editTask = (ResourceHub) component.editTaskProvider.get();
        return new AttachMenuController(context, fragment, mediaRepository, fileLocator, editTask);
      }
      case 46: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        AppComponent parentComponent = fragmentComponent.component;
        RegionDecoderPool mediaRepository = (RegionDecoderPool) parentComponent.mediaDatabasePoolProvider.get();
        // The favourite store is built inline from the fragment component's AppComponent: a
        // SqlHelper over the media database pool, then FavouriteStore over it with that
        // component's database task and executor.
        SqlHelper queryBuilder = new SqlHelper(mediaRepository, null);
        ResourceHub databaseTask = (ResourceHub) parentComponent.databaseTaskProvider.get();
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) parentComponent.executorProvider.get();
        FavouriteStore contextHolder = new FavouriteStore(queryBuilder, databaseTask, executor, null);
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        // The error reporter is taken lazily from this.component, unlike the store's inputs above.
        LazyValue errorReporter = CachingProviders.lazy(this.component.errorReporterProvider);
        return new PhotoFavouriteController(fragment, contextHolder, eventLogger, errorReporter);
      }
      case 47: {
        AppComponent component = this.component;
        FragmentComponent fragmentComponent = this.fragmentComponent;
        ApplicationComponent applicationComponent = this.module;
        // The share handler's five: its logger, the shareable-URI maker, the context, the share
        // flag and the share settings (AppComponents.share reads them in this order).
        ExecutorScope mediaSyncProvider = component.logSinkProvider;
        ExecutorScope mediaLoaderProvider = component.editRepositoryProvider;
        ExecutorScope hostContextProvider = component.contextProvider;
        ExecutorScope logSinkProvider = component.featureFlagsProvider;
        ExecutorScope interactionLoggerProvider = new AppComponent.Binding(ShareSettings::new);
        // The share form of Logger2: the context itself, read by shouldUseLegacyShare.
        return new AppComponents(mediaLoaderProvider, interactionLoggerProvider, (Context) hostContextProvider.get(), mediaSyncProvider,
            logSinkProvider);
      }
      case 48: {
        AppComponent component = this.component;
        RegionDecoderPool mediaRepository = component.statusMediaRepository();
        Object pendingTask = component.pendingTask();
        ResourceHub databaseTask = (ResourceHub) component.databaseTaskProvider.get();
        Executor2 executor = (Executor2) component.executorProvider.get();
        // pendingTask() returns Object, and the cast to ResourceHub here makes a mismatch surface
        // as ClassCastException before MediaLoader is built.
        ResourceHub pendingDatabaseTask = (ResourceHub) pendingTask;
        return new MediaLoader(mediaRepository, pendingDatabaseTask, databaseTask, executor);
      }
      case 49: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        // The toolbar helper is resolved from the fragment provider whose type matches case 2's
        // ToolbarHelper.
        ToolbarHelper toolbarHelper = (ToolbarHelper) fragmentComponent.toolbarHelperProvider.get();
        Navigator navigator = (Navigator) fragmentComponent.navigatorProvider.get();
        ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) this.component.executorProvider.get();
        return new EditorLauncher(fragment, eventLogger, toolbarHelper, navigator, executor);
      }
      case 50: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        SqlHelper sourceBuilder = (SqlHelper) fragmentComponent.queryBuilderProvider.get();
        // A new SqlHelper is wrapped around the fragment's query builder instead of using that
        // builder directly.
        SqlHelper queryBuilder = new SqlHelper(sourceBuilder);
        AppComponent component = this.component;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        BitmapSource bitmapSource = (BitmapSource) component.bitmapSourceProvider.get();
        // M() is dereferenced only so that a null result fails with NullPointerException before
        // the callback is built.
        fragment.M().getClass();
        FragmentCallback fragmentSupplier = new FragmentCallback(fragment, 4);
        // ImageRequestFactory gets the wrapped builder, the FragmentCallback created with 4, and 0
        // as its last argument.
        ImageRequestFactory imageRequestFactory = new ImageRequestFactory(queryBuilder, fragmentSupplier, 0);
        BitmapRequestSource bitmapRequestSource = new BitmapRequestSource(fragment, bitmapSource);
        return new BitmapLoader(imageRequestFactory, bitmapRequestSource, true);
      }
      case 51:
        return new MediaSelection();
      case 52: {
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        // The branch first gathers per-fragment collaborators: navigator, category data source,
        // permission manager and trash dialog launcher.
        Navigator navigator = (Navigator) fragmentComponent.navigatorProvider.get();
        EventCoordinator interactionLogger = (EventCoordinator) this.module.recentUpdates.get();
        MediaSelection categoryDataSource = (MediaSelection)
            fragmentComponent.categoryDataSourceProvider.get();
        PermissionManager permissionManager = (PermissionManager) fragmentComponent.permissionManagerProvider.get();
        TrashDialogLauncher trashDialogLauncher = (TrashDialogLauncher)
            fragmentComponent.trashDialogLauncherProvider.get();
        AppComponent component = this.component;
        // The action modes log their item clicks through it: the interaction logger.
        ResourceHub editTask = (ResourceHub) component.resourceHubProvider.get();
        AppComponents viewLogger = (AppComponents) component.viewLoggerProvider.get();
        Fragment holderFragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        SystemTrasher collectionFlow = (SystemTrasher) fragmentComponent.collectionFlowProvider.get();
        // Grid flags are read from two components. This one, from the fragment component's
        // AppComponent, goes into ContextHolder; the one from this.component goes to the
        // controller.
        BuildTypeFlags parentGridFlags = (BuildTypeFlags) fragmentComponent.component.gridFlagsProvider.get();
        RestoreManager contextHolder = new RestoreManager(holderFragment, collectionFlow, parentGridFlags);
        // collectionFlowProvider.get() is called twice, once for RestoreManager and once as a
        // direct controller argument.
        SystemTrasher secondCollectionFlow = (SystemTrasher) fragmentComponent.collectionFlowProvider.get();
        // The controller receives three flag sets from this.component in this order: menu, grid,
        // display.
        BuildTypeFlags menuFlags = (BuildTypeFlags) component.menuFlagsProvider.get();
        BuildTypeFlags gridFlags = (BuildTypeFlags) component.gridFlagsProvider.get();
        BuildTypeFlags displayFlags = (BuildTypeFlags) component.displayFlagsProvider.get();
        // The selection bar's logging (screen, share, transfer) goes to the application component.
        ApplicationComponent applicationComponent = this.module;
        // As in case 5, the final argument captures this.module in a Binding that returns that
        // same component when asked.
        return new ActionModeController(fragment, navigator, interactionLogger, categoryDataSource,
            permissionManager, trashDialogLauncher, editTask, viewLogger, contextHolder, secondCollectionFlow,
            menuFlags, gridFlags, displayFlags, new AppComponent.Binding(() -> applicationComponent));
      }
      case 53:
        // The typed null byte[] selects RegionDecoderPool's one-argument constructor, separate
        // from the two-argument form case 56 uses.
        return new RegionDecoderPool((byte[]) null);
      case 54: {
        Executor2 executor = (Executor2) this.component.lightweightExecutorProvider.get();
        // CacheHelper runs on the lightweight executor, the same provider case 3 reads.
        return new CacheHelper(executor);
      }
      case 55:
        return new CategoryViewState(null, null, null);
      case 56: {
        AppComponent component = this.component;
        FileLocator collageStorage = (FileLocator) component.collageStorageProvider.get();
        Context context = (Context) component.contextProvider.get();
        Executor2 executor = (Executor2) component.executorProvider.get();
        // A new MemoryBudget is created for every collage creator rather than fetched from a
        // provider.
        MemoryBudget mediaLoader = new MemoryBudget();
        ThumbnailConfig metadataReader = (ThumbnailConfig) component.metadataReaderProvider.get();
        RegionDecoderPool collageRepository = component.collageMediaRepository();
        RegionDecoderPool sourceRepository = component.collageSourceRepository();
        StreamFactory exportHelper = component.exportHelper();
        RegionDecoderPool statusRepository = component.collageStoreRepository();
        ImageSource2 bitmapDecoder = component.bitmapDecoder();
        // CollageCreatorImpl receives ten collaborators from this.component and is wrapped with
        // Optional.of, so the resulting Optional is never empty.
        Optional collageCreator = Optional.of(new CollageCreatorImpl(collageStorage, context, executor,
            mediaLoader, metadataReader, collageRepository, sourceRepository, exportHelper, statusRepository,
            bitmapDecoder));
        FragmentComponent fragmentComponent = this.fragmentComponent;
        MediaLoader fragmentMediaLoader = fragmentComponent.mediaLoader();
        SqlHelper queryBuilder = fragmentComponent.queryBuilder();
        AppComponent parentComponent = fragmentComponent.component;
        Executor2 parentExecutor = (Executor2) parentComponent.executorProvider.get();
        RegionDecoderPool mediaRepository = parentComponent.mediaRepository();
        Executor2 repositoryExecutor = (Executor2) parentComponent.executorProvider.get();
        // RegionDecoderPool wraps the fragment AppComponent's media repository together with that
        // component's executor.
        RegionDecoderPool wrappedRepository = new RegionDecoderPool(mediaRepository, repositoryExecutor);
        ResourceHub databaseTask = (ResourceHub) parentComponent.databaseTaskProvider.get();
        // TaskDatabase wraps the database task and is handed to CollageState as its collage
        // logger.
        TaskDatabase collageLogger = new TaskDatabase(databaseTask);
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        AppComponents logger = (AppComponents) component.loggerProvider.get();
        ExtensionRegistryLite backgroundExecutor = (ExtensionRegistryLite) component.extensionRegistryProvider.get();
        // CollageState is built from the creator optional, the fragment, the task-database logger
        // and the event logger, in that order.
        return new CollageState(collageCreator, fragment, collageLogger, eventLogger);
      }
      default: {
        // Every id outside 0 to 56, negatives included, builds a FragmentResultHandler from the
        // activity, fragment and event logger.
        Activity activity = this.activityModule.activity;
        FragmentComponent fragmentComponent = this.fragmentComponent;
        Fragment fragment = ((FragmentHolder) fragmentComponent.downloadCopyTask).fragment;
        EventLogger eventLogger = (EventLogger) fragmentComponent.eventLoggerProvider.get();
        OptionalValue sessionState = OptionalValue.of(this.module.sessionState());
        AppComponent component = this.component;
        // sessionState() is wrapped in OptionalValue and the result handler provider is passed
        // unresolved.
        return new FragmentResultHandler(activity, fragment, eventLogger, sessionState,
            component.resultHandlerProvider);
      }
    }
  }
}
