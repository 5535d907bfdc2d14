package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import java.util.concurrent.Executor;

import j$.util.Optional;

// A fragment's graph: made once per fragment by its component manager, from the activity's
// component holder. It hands each fragment its peer (the fragment's logic) and holds the
// fragment-level objects, each built by SwitchFactory (the fragment-level switch) on first use.
public final class FragmentComponent implements HomePeerProvider, OneUpPeerProvider2, PeerFactory, PeerProvider, ComponentMarker,
        TrashBinPeerFactory, SingleDeviceFolderComponent, ComponentDelegate.ViewComponentFactory, BackupSettingsModelHolder,
        PeerEntryPoint, PeerFactory3, KeepAwakeDialogPeerFactory, DialogHandlerProvider, PeerFactory2, EmptyTrashPeerFactory, VideoTrimPeerComponent,
        DeleteDialogPeerFactory, SharingAppGridDialogPeerFactory, DeleteProgressDialogComponent, AutoEnhanceComponent, CollageViewFinderEntryPoint, TrashOneUpPeerFactory {
    public final AppComponent component;
    public final ApplicationComponent applicationComponent;
    public final ActivityComponent activityComponent;
    public final ActivityScope activityScope;
    public final ActivityInjector activityInjector;
    public final Fragment fragment;
    final boolean hasPeer;

    // The fragment itself, as a FragmentHolder and as a provider of it.
    public final ExecutorScope downloadCopyTask;
    public final ExecutorScope fragmentProvider;

    public final ExecutorScope eventLoggerProvider;
    public final ExecutorScope emptyTrashCoordinatorProvider;
    public final ExecutorScope navigatorProvider;
    public final ExecutorScope queryBuilderProvider;
    public final ExecutorScope toolbarHelperProvider;
    public final ExecutorScope resourceRouterProvider;
    public final ExecutorScope trashCoordinatorProvider;
    public final ExecutorScope permissionManagerProvider;
    public final ExecutorScope mediaStorePermissionGranterProvider;
    public final ExecutorScope storageStatusSourceProvider;
    public final ExecutorScope fragmentRouteProvider;
    public final ExecutorScope volumePermissionsMixinProvider;
    public final ExecutorScope safPermissionRequesterProvider;
    public final ExecutorScope menuHostControllerProvider;
    public final ExecutorScope lifecycleHolderProvider;
    public final ExecutorScope menuControllerProvider;
    public final ExecutorScope permissionStatusSourceProvider;
    public final ExecutorScope safHandlerProvider;
    public final ExecutorScope deletionCoordinatorProvider;
    public final ExecutorScope restoreCoordinatorProvider;
    public final ExecutorScope mediaLoaderProvider;
    public final ExecutorScope fullscreenControllerProvider;
    public final ExecutorScope fullScreenHandlerProvider;
    public final ExecutorScope collectionFlowProvider;
    public final ExecutorScope selectionFileLocatorProvider;
    public final ExecutorScope trashTaskCoordinatorProvider;
    public final ExecutorScope trashDialogLauncherProvider;
    public final ExecutorScope trashTaskProvider;
    public final ExecutorScope restoreTaskProvider;
    public final ExecutorScope categoryDataSourceProvider;
    public final ExecutorScope hostContextProvider;
    public final ExecutorScope parentHostContextProvider;
    public final ExecutorScope nativeRendererHolderProvider;
    public final ExecutorScope rendererFactoryProvider;
    public final ExecutorScope interactionLoggerProvider;
    public final ExecutorScope volumeSelectionGroupProvider;
    public final ExecutorScope backStackProvider;
    public final ExecutorScope scopeFactoryProvider;
    public final ExecutorScope homeServicesProvider;
    public final ExecutorScope mediaSelectionProvider;
    public final ExecutorScope fragmentRegionDecoderPoolProvider;
    public final ExecutorScope metricsRecorderProvider;
    public final ExecutorScope imageSourceProvider;
    public final ExecutorScope mediaItemBuilderProvider;
    public final ExecutorScope videoPlayerManagerProvider;
    public final ExecutorScope mediaSourceProvider;
    public final ExecutorScope folderSourceProvider;
    public final ExecutorScope actionModeControllerProvider;
    public final ExecutorScope mediaPeerProvider;
    // The video views' player state (the player manager) and the grid's scroll speed, which tiles
    // read to hold back full loads while scrolling fast.
    public final ExecutorScope videoActionStateProvider;
    public final ExecutorScope selectionHolderProvider;
    // The fragment's options-menu items and the controllers that manage them.
    public final ExecutorScope menuRegistryProvider;
    public final ExecutorScope favouriteControllerProvider;

    public FragmentComponent(ComponentHolder holder, Fragment fragment, boolean hasPeer) {
        this.component = holder.component;
        this.activityScope = holder.activityModule;
        this.activityInjector = holder.fragmentModule;
        this.fragment = fragment;
        this.hasPeer = hasPeer;
        this.applicationComponent = component.accountComponent(component.currentAccountId());
        Activity activity = activityScope.requireActivity();
        this.activityComponent = new ActivityComponent(component, applicationComponent,
                new SessionComponent(component, applicationComponent), activity,
                (ComponentRef) activityScope.resolverProvider.get());

        FragmentInstance instance = new FragmentInstance(fragment);
        downloadCopyTask = instance;
        fragmentProvider = new ValueProvider(fragment);
        c = (ValueProvider) fragmentProvider;
        a = component;
        eventLoggerProvider = ExecutorSupport.memoize(new AppComponent.Binding(EventLogger::new));
        // The activity's own screen stack, the same one its peer uses.
        navigatorProvider = new AppComponent.Binding(activityScope.activityProvider::get);
        queryBuilderProvider = cached(1);
        toolbarHelperProvider = cached(2);
        resourceRouterProvider = cached(3);
        // The trash action's permission flow (case 23); case 4 is the empty-trash flow.
        trashCoordinatorProvider = cached(23);
        permissionManagerProvider = cached(5);
        mediaStorePermissionGranterProvider = cached(6);
        storageStatusSourceProvider = cached(7);
        fragmentRouteProvider = cached(8);
        volumePermissionsMixinProvider = cached(9);
        safPermissionRequesterProvider = cached(10);
        menuHostControllerProvider = cached(11);
        lifecycleHolderProvider = cached(12);
        menuControllerProvider = cached(13);
        permissionStatusSourceProvider = cached(14);
        safHandlerProvider = cached(15);
        deletionCoordinatorProvider = cached(16);
        restoreCoordinatorProvider = cached(17);
        mediaLoaderProvider = cached(18);
        fullscreenControllerProvider = cached(19);
        fullScreenHandlerProvider = cached(20);
        collectionFlowProvider = cached(21);
        // The video player manager's locator: the context, the fragment and the audio service.
        selectionFileLocatorProvider = cached(38);
        trashTaskCoordinatorProvider = trashCoordinatorProvider;
        // The trash repository does the trash work; the trash and restore coordinators show their
        // progress through the media loader.
        trashTaskProvider = cached(24);
        restoreTaskProvider = mediaLoaderProvider;
        trashDialogLauncherProvider = cached(25);
        hostContextProvider = cached(26);
        parentHostContextProvider = cached(27);
        nativeRendererHolderProvider = cached(28);
        rendererFactoryProvider = cached(29);
        interactionLoggerProvider = cached(37);
        volumeSelectionGroupProvider = cached(39);
        backStackProvider = cached(40);
        emptyTrashCoordinatorProvider = cached(4);
        scopeFactoryProvider = cached(41);
        homeServicesProvider = cached(47);
        mediaSelectionProvider = cached(51);
        // One selection per fragment: the grid's peer and its action modes share it.
        categoryDataSourceProvider = mediaSelectionProvider;
        fragmentRegionDecoderPoolProvider = cached(53);
        metricsRecorderProvider = ExecutorSupport.memoize(new AppComponent.Binding(MetricsRecorder::new));
        // The screen's image source, over the activity (its theme and display).
        imageSourceProvider = ExecutorSupport.memoize(new AppComponent.Binding(() -> new ImageSource2(activity)));
        mediaItemBuilderProvider = ExecutorSupport.memoize(new AppComponent.Binding(MediaItemBuilder::new));
        // The video views' player manager (case 34) and what its players are made from: the player
        // dependencies (case 35) and the view helper (case 36).
        videoPlayerManagerProvider = cached(34);
        mediaSourceProvider = cached(35);
        folderSourceProvider = cached(36);
        actionModeControllerProvider = cached(52);
        mediaPeerProvider = ExecutorSupport.memoize(new AppComponent.Binding(applicationComponent::createMediaPeer));
        videoActionStateProvider = videoPlayerManagerProvider;
        selectionHolderProvider = ExecutorSupport.memoize(new AppComponent.Binding(ScrollSpeedMonitor::new));
        menuRegistryProvider = ExecutorSupport.memoize(new AppComponent.Binding(MenuRegistry::new));
        favouriteControllerProvider = cached(46);
    }

    private ExecutorScope cached(int id) {
        return ExecutorSupport.memoize(new SwitchFactory(component, applicationComponent, activityComponent, this, id));
    }

    // The fragment, held for the switch (as a FragmentHolder) and handed out as a provider.
    static final class FragmentInstance extends FragmentHolder implements ExecutorScope {
        FragmentInstance(Fragment fragment) {
            super(fragment);
        }

        @Override
        public Object get() {
            return fragment;
        }
    }

    // The fragment's own media repository (the switch's case 53), shared by its file locator.
    public RegionDecoderPool sharedMediaRepository() {
        return (RegionDecoderPool) fragmentRegionDecoderPoolProvider.get();
    }

    // The people grid reads the fragment's queries.
    public SqlHelper peopleGridDependency() {
        return queryBuilder();
    }

    // The progress of trash operations: the live MediaStore syncer held while they run.
    public AuditSink contentScope() {
        return (AuditSink) component.auditSinkProvider.get();
    }

    public MediaLoader mediaLoader() {
        return (MediaLoader) mediaLoaderProvider.get();
    }

    // Restores from the trash move the files back through the app's file operations.
    public FileOperationManager restoreOptions() {
        return component.fileOperationManager();
    }

    public SqlHelper queryBuilder() {
        return (SqlHelper) queryBuilderProvider.get();
    }

    // Home: its argument (the tab to show) and everything its screen works with.
    @Override
    public HomeFragmentPeer getPeer() {
        HomeFragment home = (HomeFragment) fragment;
        NavState navState = (NavState) ProtoBundles.getProto(home.getArguments(), FragmentArgs.KEY, NavState.defaultInstance, null);
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        return new HomeFragmentPeer(
                navState,
                activityScope.requireActivity(),
                home,
                (AppComponents) homeServicesProvider.get(),
                (PhenotypeCache) backStackProvider.get(),
                new PermissionFlow(),
                (Navigator) navigatorProvider.get(),
                (ToolbarHelper) toolbarHelperProvider.get(),
                (SqlHelper) interactionLoggerProvider.get(),
                coordinator,
                (BuildTypeFlags) component.devToolsFlagsProvider.get(),
                (BuildTypeFlags) component.featureFlagsProvider.get(),
                (Class) component.settingsActivityClassProvider.get(),
                component.dogfoodJobsProvider,
                new RegionDecoderPool(coordinator, new ComponentRegistry(home)),
                (ResourceHub) component.resourceHubProvider.get(),
                (ResourceRouter) resourceRouterProvider.get(),
                Optional.empty(),
                metricsRecorderProvider);
    }

    // Settings: the screen's data is the face grouping consent (read through the file locator's
    // preferences); its rows log under the screen's view element.
    @Override
    public BackupSettingsModel getModel() {
        SettingsFragment settings = (SettingsFragment) fragment;
        FileLocator locator = (FileLocator) component.fileLocatorProvider.get();
        DataStore consent = new DataStore(locator.locateAsync(),
                value -> value == ConsentStatus.ACCEPTED ? locator.accept() : locator.revoke());
        BuildTypeFlags flags = (BuildTypeFlags) component.featureFlagsProvider.get();
        return new BackupSettingsModel(settings,
                new BackupStatusSource(new StoreRef(consent), component.lightweightExecutorProvider.get(), (short[]) null),
                Optional.empty(), flags, flags, flags, flags,
                new RegionDecoderPool(new ViewEventFactory(), new ComponentRegistry(settings)),
                (ResourceHub) component.resourceHubProvider.get(),
                "", "settings", "http://play.google.com/store/apps/details?id=com.google.android.apps.photos", "",
                new ProfileSource(),
                (ContextHolder) component.feedbackServiceProvider.get(),
                new PreferenceHelper(activityScope.requireActivity()),
                Optional.empty(), Optional.empty(),
                (ResourceRouter) resourceRouterProvider.get(),
                "",
                locator,
                new DeviceCapabilities(),
                (ContextHolder) component.darkModeServiceProvider.get(),
                new AppComponent.Binding(Optional::empty));
    }

    // Folders: its options (from the fragment's arguments) and, in DeviceFoldersPresenter's order,
    // the loader it registers the activity with, the MediaStore sync, the sorted folders, the sort
    // preferences (file locator, change notifier), the data loader, the screen's visual elements
    // and the new-folder / grid button flags.
    @Override
    public FolderPeer createFolderPeer() {
        DeviceFoldersFragment folders = (DeviceFoldersFragment) fragment;
        DeviceFoldersOptions options = (DeviceFoldersOptions) ProtoBundles.getProto(folders.getArguments(), FragmentArguments.KEY, DeviceFoldersOptions.DEFAULT_INSTANCE, null);
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        return new FolderPeer(
                options,
                folders,
                component.mediaLoaderProvider,
                component.mediaStore(),
                component.sortingStore(),
                // the user preferences service: the display settings store (where SortingStore reads the
                // folder sort order) and its change notifier
                new RegionDecoderPool(new FileLocator(folders.requireContext(), (DataStore) component.displaySettingsStoreProvider.get()),
                        component.contextHolderProvider.get()),
                (ResourceRouter) resourceRouterProvider.get(),
                new RegionDecoderPool(coordinator, new ComponentRegistry(folders)),
                (BuildTypeFlags) component.featureFlagsProvider.get(),
                (BuildTypeFlags) component.featureFlagsProvider.get(),
                Optional.empty(),
                component.errorReporterProvider);
    }

    // The screen that adds the selected items to a folder: its arguments (move or copy), the items
    // home kept when it opened the screen, and what it works with.
    public FolderCreationPeer createFolderCreationPeer() {
        FolderCreationFragment creation = (FolderCreationFragment) fragment;
        FolderCreationArgs args = (FolderCreationArgs) ProtoBundles.getProto(creation.getArguments(), FragmentArgs.KEY, FolderCreationArgs.defaultInstance, null);
        HomeComponent home = ((com.google.android.apps.photosgo.home.HomeActivity) activityScope.requireActivity()).peer();
        return new FolderCreationPeer(creation, args, (Navigator) navigatorProvider.get(),
                (PermissionManager) permissionManagerProvider.get(), new AppComponent.Binding(() -> applicationComponent),
                component.fileOperationManager(), home.mediaLoader.selectedItems);
    }

    // The screen that adds items to a folder: the folder from its arguments; the items come when
    // the user picks them.
    public PeerFragmentPresenter createAddItemsPeer() {
        AddItemsToFolderFragment addItems = (AddItemsToFolderFragment) fragment;
        FolderEntryInfo folder = (FolderEntryInfo) ProtoBundles.getProto(addItems.getArguments(), FragmentArgs.KEY, FolderEntryInfo.DEFAULT_INSTANCE, null);
        return new PeerFragmentPresenter(addItems, new AppComponent.Binding(() -> applicationComponent),
                (PermissionManager) permissionManagerProvider.get(), component.fileOperationManager(),
                (Navigator) navigatorProvider.get(), ItemSet.a, folder.path);
    }

    // The collage maker: the photo it starts from (its arguments), the fragment and the activity.
    @Override
    public CollageViewFinder getViewFinder() {
        CollageFragment collage = (CollageFragment) fragment;
        MediaItem2 media = (MediaItem2) ProtoBundles.getProto(collage.getArguments(), FragmentArgs.KEY, MediaItem2.DEFAULT_INSTANCE, null);
        return new CollageViewFinder(media, collage, activityScope.requireActivity());
    }

    // A single folder: its arguments (the folder and its grid's filter) and, in
    // SingleDeviceFolderPeer's order, everything it works with.
    @Override
    public SingleDeviceFolderPeer createSingleFolderPeer() {
        SingleDeviceFolderFragment folder = (SingleDeviceFolderFragment) fragment;
        FolderFragmentArgs args = (FolderFragmentArgs) ProtoBundles.getProto(folder.getArguments(), FragmentArguments.KEY, FolderFragmentArgs.DEFAULT_INSTANCE, null);
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        PermissionManager permissionManager = (PermissionManager) permissionManagerProvider.get();
        ResourceRouter resourceRouter = (ResourceRouter) resourceRouterProvider.get();
        EmptyTrashCoordinator emptyTrash = (EmptyTrashCoordinator) emptyTrashCoordinatorProvider.get();
        return new SingleDeviceFolderPeer(
                folder,
                (Navigator) navigatorProvider.get(),
                (SqlHelper) interactionLoggerProvider.get(),
                args,
                activityScope.requireActivity(),
                (ResourceHub) component.resourceHubProvider.get(),
                (ToolbarHelper) toolbarHelperProvider.get(),
                resourceRouter,
                new RegionDecoderPool(coordinator, new ComponentRegistry(folder)),
                (ResourceHub) component.resourceHubProvider.get(),
                (DeletionCoordinator) deletionCoordinatorProvider.get(),
                (TrashCoordinator) trashCoordinatorProvider.get(),
                emptyTrash,
                (TrashDialogLauncher) trashDialogLauncherProvider.get(),
                new AppComponent.Binding(() -> applicationComponent),
                (SystemTrasher) collectionFlowProvider.get(),
                (FileLocator) component.fileLocatorProvider.get(),
                (BuildTypeFlags) component.menuFlagsProvider.get(),
                (BuildTypeFlags) component.gridFlagsProvider.get(),
                (BuildTypeFlags) component.featureFlagsProvider.get(),
                (BuildTypeFlags) component.displayFlagsProvider.get(),
                args.folder == null ? "" : args.folder.name);
    }

    // The grid screen (Photos tab, a folder, a category, the trash): its arguments and, in
    // PhotoGridFragmentPeer's order, everything it reads.
    @Override
    public PhotoGridFragmentPeer photoGridPeer() {
        PhotoGridFragment grid = (PhotoGridFragment) fragment;
        PhotoGridFragmentArgs args = (PhotoGridFragmentArgs) ProtoBundles.getProto(grid.getArguments(), FragmentArgs.KEY, PhotoGridFragmentArgs.DEFAULT_INSTANCE, null);
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        PermissionManager permissionManager = (PermissionManager) permissionManagerProvider.get();
        ResourceRouter resourceRouter = (ResourceRouter) resourceRouterProvider.get();
        EmptyTrashCoordinator emptyTrash = (EmptyTrashCoordinator) emptyTrashCoordinatorProvider.get();
        // The collage state with its creator: the switch's case 56 builds both.
        CollageState collageState = (CollageState) cached(56).get();
        // The favourite toggles write through the fragment's favourite store (the switch's case 46).
        PhotoFavouriteController favourites = (PhotoFavouriteController) favouriteControllerProvider.get();
        return new PhotoGridFragmentPeer(
                grid,
                args,
                (ActionModeController) actionModeControllerProvider.get(),
                new QueryFactory((Context) component.contextProvider.get(), (Executor) component.backgroundExecutorProvider.get()),
                resourceRouter,
                (Navigator) navigatorProvider.get(),
                new AppComponent.Binding(() -> applicationComponent),
                new CategoryNotifier(Looper.getMainLooper().getThread()),
                (MediaSelection) mediaSelectionProvider.get(),
                sharedMediaRepository(),
                new PeerHelper(),
                (MediaItemBuilder) mediaItemBuilderProvider.get(),
                new RegionDecoderPool(coordinator, new ComponentRegistry(grid)),
                new BackupStatusSource(component.statusMediaRepository(), component.executorProvider.get(), (short[]) null),
                (DeletionCoordinator) deletionCoordinatorProvider.get(),
                (TrashCoordinator) trashCoordinatorProvider.get(),
                (RestoreCoordinator) restoreCoordinatorProvider.get(),
                emptyTrash,
                (TrashDialogLauncher) trashDialogLauncherProvider.get(),
                new AppComponent.Binding(() -> Optional.of(component.notificationEventsProvider.get())),
                collageState,
                favourites,
                Optional.empty(),
                new ComponentProvider(activityScope, 9, 0),
                (FileLocator) component.fileLocatorProvider.get(),
                (BuildTypeFlags) component.menuFlagsProvider.get(),
                (BuildTypeFlags) component.gridFlagsProvider.get(),
                (BuildTypeFlags) component.displayFlagsProvider.get());
    }

    // The one-up viewer: its arguments, the screen stack, the media loads, the favourite, trash and
    // delete flows, and the pieces its action bar is built from (OneUpDependencies, in
    // OneUpActionController's order).
    @Override
    public OneUpFragmentPeer getFragmentPeer() {
        OneUpFragment oneUp = (OneUpFragment) fragment;
        OneUpArgs args = (OneUpArgs) ProtoBundles.getProto(oneUp.getArguments(), FragmentArgs.KEY, OneUpArgs.DEFAULT_INSTANCE, null);
        Activity activity = activityScope.requireActivity();
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        EventLogger eventLogger = (EventLogger) eventLoggerProvider.get();
        EmptyTrashCoordinator emptyTrash = (EmptyTrashCoordinator) emptyTrashCoordinatorProvider.get();
        OneUpDependencies actions = new OneUpDependencies(
                new ValueProvider(new AppComponents(imageSourceProvider, fragmentRegionDecoderPoolProvider,
                        hostContextProvider, mediaLoaderProvider, component.eventCoordinator)),
                new ValueProvider(new java.util.HashSet<>()),
                fullscreenControllerProvider,
                interactionLoggerProvider,
                mediaLoaderProvider,
                cached(32),
                cached(45),
                cached(47),
                fragmentRegionDecoderPoolProvider,
                new ValueProvider(activity),
                new ValueProvider(new ResourceHub(activity.getSystemService(android.content.Context.ACTIVITY_SERVICE), (byte[]) null)),
                component.eventCoordinator,
                navigatorProvider,
                component.fileLocatorProvider,
                component.activityClassProvider,
                component.resourceHubProvider,
                new ValueProvider(new RegionDecoderPool(coordinator, new ComponentRegistry(oneUp))),
                trashDialogLauncherProvider,
                component.featureFlagsProvider,
                component.menuFlagsProvider,
                component.displayFlagsProvider,
                collectionFlowProvider,
                cached(49),
                new ValueProvider(ExecutorSupport.memoize(new AppComponent.Binding(DeletionLogger::new))));
        return new OneUpFragmentPeer(
                args,
                activity,
                oneUp,
                (Navigator) navigatorProvider.get(),
                new AppComponent.Binding(() -> (FragmentModel) context -> { }),
                // The app's one-time foreground syncer: the one-up starts it once its pages show.
                (CategoryNotifier) component.foregroundSyncerProvider.get(),
                oneUpRepository(activity, coordinator),
                (ResourceRouter) resourceRouterProvider.get(),
                ExecutorSupport.memoize(new AppComponent.Binding(() -> new SharingDataService(activity))),
                (ListeningScheduledExecutorService) component.executorProvider.get(),
                (ToolbarHelper) toolbarHelperProvider.get(),
                (PhotoFavouriteController) favouriteControllerProvider.get(),
                eventLogger,
                new RegionDecoderPool(coordinator, new ComponentRegistry(oneUp)),
                (FileLocator) component.fileLocatorProvider.get(),
                (TrashCoordinator) trashCoordinatorProvider.get(),
                emptyTrash,
                mediaPeerProvider,
                (DeletionCoordinator) deletionCoordinatorProvider.get(),
                new AppComponents(component.mediaSyncProvider, (ResourceHub) component.resourceHubProvider.get(),
                        (BuildTypeFlags) component.featureFlagsProvider.get(), sharedMediaRepository()),
                Optional.empty(),
                actions,
                (BuildTypeFlags) component.menuFlagsProvider.get(),
                (BuildTypeFlags) component.menuFlagsProvider.get(),
                new AppComponent.Binding(() -> applicationComponent),
                (FullScreenHandler) fullScreenHandlerProvider.get());
    }

    // The one-up's data repository (MediaStoreRepository's one-up form, as OneUpFragmentDataService
    // reads it): the special-type checker, the refresh scheduler over the media store's entries,
    // the partial-load batch size, the media table, the file locator and the intent gateway.
    private MediaStoreRepository oneUpRepository(Activity activity, EventCoordinator coordinator) {
        Executor executor = (Executor) component.executorProvider.get();
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) component.executorProvider.get();
        FileLocator locator = (FileLocator) component.fileLocatorProvider.get();
        SortFoldersModel media = new SortFoldersModel((HostContext) null, null);
        media.store = new QueryFactory(activity, (Executor) component.backgroundExecutorProvider.get());
        AppComponents gateway = new AppComponents(media, locator, executor, (AsyncContentResolver) component.contentResolverProvider.get());
        SpecialTypeDataResolver specialTypes = new SpecialTypeDataResolver(new SpecialTypeSettings(java.util.Collections.emptyList()),
                new SpecialTypeProviders(activity.getContentResolver(), java.util.Collections.emptyList(), gateway),
                activity.getContentResolver(), scheduler, gateway);
        DelayedRefreshScheduler refresh = new DelayedRefreshScheduler(((DeletionCoordinator) deletionCoordinatorProvider.get()).finishListener,
                new MediaEntrySource(activity.getContentResolver(), scheduler), scheduler, coordinator);
        return new MediaStoreRepository(
                new ValueProvider(new SpecialTypeChecker(specialTypes, new ValueProvider(java.util.Collections.emptySet()))),
                executor,
                new ValueProvider(refresh),
                (MediaLoader) mediaLoaderProvider.get(),
                new BatchSizeProvider(ONE_UP_BATCH_SIZE),
                sharedMediaRepository(),
                (MediaStoreRepository) component.threadPoolProvider.get(),
                locator,
                (ContextHolder) component.contextHolderProvider.get(),
                gateway);
    }

    // How many pages a partial load of the one-up reads before the full load.
    private static final int ONE_UP_BATCH_SIZE = 50;

    // The trash bin screen: its toolbar, the screen stack, the empty-trash flow, the menu's logger,
    // the screen's visual elements and its metrics (started when the screen is first shown).
    @Override
    public TrashBinPeer createTrashBinPeer() {
        TrashBinFragment trash = (TrashBinFragment) fragment;
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        EmptyTrashCoordinator emptyTrash = (EmptyTrashCoordinator) emptyTrashCoordinatorProvider.get();
        return new TrashBinPeer(
                trash,
                (ToolbarHelper) toolbarHelperProvider.get(),
                (Navigator) navigatorProvider.get(),
                emptyTrash,
                (SqlHelper) interactionLoggerProvider.get(),
                new RegionDecoderPool(coordinator, new ComponentRegistry(trash)),
                (ResourceHub) component.resourceHubProvider.get(),
                metricsRecorderProvider,
                (BuildTypeFlags) component.featureFlagsProvider.get());
    }

    // The trash viewer: its settings (the fragment's arguments: the tapped item, the grid's scope
    // and order), the trashed media of the media store, the screen's data subscriptions, the
    // delete and restore flows, the screen stack and its messages, and the system trash with its
    // flag (as the trash grid's restore reads it).
    @Override
    public TrashOneUpPeer createTrashOneUpPeer() {
        TrashFragment trash = (TrashFragment) fragment;
        TrashSortSettings settings = (TrashSortSettings) ProtoBundles.getProto(trash.getArguments(), FragmentArgs.KEY, TrashSortSettings.DEFAULT_INSTANCE, null);
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        SortFoldersModel trashed = new SortFoldersModel((HostContext) null, null);
        trashed.store = new QueryFactory(activityScope.requireActivity(), (Executor) component.backgroundExecutorProvider.get(), true);
        trashed.executor = DirectExecutor.INSTANCE;
        return new TrashOneUpPeer(
                trash,
                settings,
                trashed,
                (ResourceRouter) resourceRouterProvider.get(),
                (DeletionCoordinator) deletionCoordinatorProvider.get(),
                (RestoreCoordinator) restoreCoordinatorProvider.get(),
                (Navigator) navigatorProvider.get(),
                (ToolbarHelper) toolbarHelperProvider.get(),
                (FullscreenController) fullscreenControllerProvider.get(),
                (ExtensionRegistryLite) component.extensionRegistryProvider.get(),
                coordinator,
                new RegionDecoderPool(coordinator, new ComponentRegistry(trash)),
                new AppComponent.Binding(() -> applicationComponent),
                (SystemTrasher) collectionFlowProvider.get(),
                (BuildTypeFlags) component.gridFlagsProvider.get());
    }

    // The share sheet: what it shares (its arguments), where its apps come from (the share-app
    // list), the share handler that makes the intent, and its counters and visual elements.
    @Override
    public SharingAppGridDialogPeer createGridDialogPeer() {
        SharingAppGridDialogFragment sheet = (SharingAppGridDialogFragment) fragment;
        ShareRequest request = (ShareRequest) ProtoBundles.getProto(sheet.getArguments(), FragmentArgs.KEY, ShareRequest.DEFAULT_INSTANCE, null);
        RegionDecoderPool visualElements = new RegionDecoderPool((ResourceHub) component.resourceHubProvider.get());
        return new SharingAppGridDialogPeer(sheet, request, (ResourceRouter) resourceRouterProvider.get(),
                new BackupStatusSource(component.shareAppsStore(), component.executorProvider.get(), (short[]) null),
                ((BuildTypeFlags) component.featureFlagsProvider.get()).isEnabled(),
                ExecutorSupport.memoize(new AppComponent.Binding(() -> new StreamzHolder("/sharing/share_sheet"))),
                visualElements, visualElements, (AppComponents) homeServicesProvider.get(),
                new AppComponent.Binding(() -> applicationComponent));
    }

    // The info dialog: its config (the fragment's arguments), the event coordinator and the icon
    // loader with its request options.
    @Override
    public DialogPeer getDialogPeer() {
        PeerDialogFragment dialog = (PeerDialogFragment) fragment;
        DialogConfig config = (DialogConfig) ProtoBundles.getProto(dialog.getArguments(), FragmentArgs.KEY, DialogConfig.DEFAULT_INSTANCE, null);
        return new DialogPeer(dialog, config, (EventCoordinator) component.eventCoordinator.get(),
                new ImageLoader(activityScope.requireActivity()), new LoadOptions(),
                new EventLoggerFactory());
    }

    // The video trim screen: its arguments (the media item or the calling intent's video), the
    // trim data (the video, its filmstrip read through the content resolver, whether it can be
    // trimmed), the fragment's video players and the saver of the trimmed copy.
    @Override
    public VideoEditorFragmentPeer createVideoTrimPeer() {
        VideoTrimFragment trim = (VideoTrimFragment) fragment;
        PresetProto preset = (PresetProto) ProtoBundles.getProto(trim.getArguments(), FragmentArguments.KEY, PresetProto.defaultInstance, null);
        Activity activity = activityScope.requireActivity();
        Context appContext = activity.getApplicationContext();
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        Executor background = (Executor) component.executorProvider.get();
        ComponentProvider2 appComponent = new AppComponent.Binding(() -> applicationComponent);
        // A video can be trimmed when the retriever finds its video track.
        ThumbnailCreator.Loader trimCheck = (settings, options, complete) -> Futures.submit(() -> {
            android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
            try {
                retriever.setDataSource(appContext, android.net.Uri.parse(MediaUtils3.identifierString(settings.source)));
                if (!"yes".equals(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO))) {
                    throw new ErrorCodeException(new Throwable("No video track."), 1);
                }
            } finally {
                retriever.release();
            }
            return settings.source;
        }, background);
        FileDescriptorOpener opener = new FileDescriptorOpener(appContext.getContentResolver());
        ThumbnailCreator creator = new ThumbnailCreator(10, 96, new SqlHelper(opener, (byte[]) null), trimCheck, background);
        return new VideoEditorFragmentPeer(
                trim,
                appComponent,
                appComponent,
                preset,
                (ResourceHub) component.resourceHubProvider.get(),
                new RegionDecoderPool(coordinator, new ComponentRegistry(trim)),
                coordinator,
                (EventLogger) eventLoggerProvider.get(),
                (ResourceRouter) resourceRouterProvider.get(),
                new TrimDataSource(appContext, preset, creator, background),
                new RegionDecoderPool(coordinator, new ComponentRegistry(trim)),
                new ToolbarController(view -> Checks.sendEvent(new ClickEvent(), trim)),
                // the player view fills the image container by its own layout
                bounds -> { },
                new FrameSource(),
                videoPlayerManagerProvider,
                applicationComponent.createMediaPeer(),
                (Navigator) navigatorProvider.get());
    }

    // The auto-enhance screen's controller: the photo (the fragment's arguments), the app's
    // renderer in an enhance session, the image loads, the saver of the enhanced photo, the
    // storage permission and the app graph's metrics.
    @Override
    public AutoEnhanceController getController() {
        ViewerFragment screen = (ViewerFragment) fragment;
        com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer renderer =
                (com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer) component.nativeRendererProvider.get();
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        MediaItem2 media = screen.media();
        return new AutoEnhanceController(
                media,
                (Navigator) navigatorProvider.get(),
                (ToolbarHelper) toolbarHelperProvider.get(),
                coordinator,
                renderer,
                (ImageSource2) imageSourceProvider.get(),
                (EventLogger) eventLoggerProvider.get(),
                new EditSession(renderer),
                // the app's edit saver (the media peer's save peer)
                (MediaPeer) applicationComponent.createMediaPeer().cache,
                screen,
                (MediaLoader) component.mediaLoaderProvider.get(),
                new RegionDecoderPool(coordinator, new ComponentRegistry(screen)),
                (ResourceHub) component.resourceHubProvider.get(),
                SqlHelper.fromProto(media),
                new AppComponent.Binding(() -> applicationComponent),
                (PermissionManager) permissionManagerProvider.get());
    }

    // The photo editor: its options (the fragment's arguments), the app's renderer with this
    // fragment's preview renderer (case 31) and preset thumbnails (case 30), the saver, the image
    // loads, and the session's edit state. The preset strip and the renders share one parameter set.
    @Override
    public PhotoEventHandler createEditorPeer() {
        EditorFragment editor = (EditorFragment) fragment;
        EditorOptions options = (EditorOptions) ProtoBundles.getProto(editor.getArguments(), FragmentArguments.KEY, EditorOptions.DEFAULT_INSTANCE, null);
        Activity activity = activityScope.requireActivity();
        EventCoordinator coordinator = (EventCoordinator) component.eventCoordinator.get();
        Navigator navigator = (Navigator) navigatorProvider.get();
        com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer renderer =
                (com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer) component.nativeRendererProvider.get();
        com.google.android.apps.photosgo.editor.parameters.PipelineParams params =
                new com.google.android.apps.photosgo.editor.parameters.PipelineParams();
        PresetGroup editGroup = new PresetGroup(params);
        EditorStateStore stateStore = new EditorStateStore();
        ParamsModel cropModel = new ParamsModel(params);
        ComponentProvider2 appComponent = new AppComponent.Binding(() -> applicationComponent);
        // The device maker's editor button: the stored editor settings and the content providers'
        // answers, looked up on the background executor.
        Executor2 background = (Executor2) component.executorProvider.get();
        BackgroundJobController stubController = new BackgroundJobController(navigator, (ImageSource2) imageSourceProvider.get(),
                new BackupStatusSource(new EditorSettingsStore(activity, background),
                        new CachedValueSource(new ContentValueSource(new MediaStoreProvider(java.util.Collections.<String>emptyList()), activity.getContentResolver(), background)),
                        (short[]) null),
                null, null, coordinator, (BuildTypeFlags) component.featureFlagsProvider.get(), appComponent);
        PhotoEventHandler peer = new PhotoEventHandler(
                editor,
                activity,
                options,
                appComponent,
                appComponent,
                navigator,
                new Toaster(activity),
                coordinator,
                // the collage button: the collage screen (CollageFragment) is in the app
                new FeatureFlag(true),
                renderer,
                (PreviewRenderer) cached(31).get(),
                (PresetThumbnailGenerator) cached(30).get(),
                (FileLocator) component.fileLocatorProvider.get(),
                (ResourceHub) component.resourceHubProvider.get(),
                // the saver: the app's media loader, which writes through the content resolver
                (MediaLoader) component.mediaLoaderProvider.get(),
                new BitmapRequestSource(editor, (BitmapSource) imageSourceProvider.get()),
                new ImageRequestFactory(queryBuilder(), () -> editor, 0),
                new LoadOptions(),
                (EventLogger) eventLoggerProvider.get(),
                new FutureCallbackRegistry(),
                editGroup,
                editGroup,
                new PendingRender(),
                stateStore,
                new CropStateListeners(),
                stubController,
                (ResourceRouter) resourceRouterProvider.get(),
                new ToolbarController(view -> Checks.sendEvent(new ClickEvent(), editor)),
                new CropGestureHandler(activity, editor, renderer, cropModel, cropModel,
                        new CropState(activity, renderer, cropModel), new AnimationRunner(cropModel)),
                new ComponentRegistry(editor),
                new ExitHandler(stateStore, navigator));
        // crop window changes reach the editor's crop listeners
        cropModel.addListener(peer.cropStateListeners::notifyChanged);
        return peer;
    }

    // A progress dialog: its config (the fragment's arguments), the fragment's data router, the
    // progress source's dependencies (change notifier, start time) and the interaction logger.
    @Override
    public MediaPeer createProgressPeer() {
        ProgressDialogFragment dialog = (ProgressDialogFragment) fragment;
        ProgressDialogConfig config = (ProgressDialogConfig) ProtoBundles.getProto(dialog.getArguments(), FragmentArguments.KEY, ProgressDialogConfig.DEFAULT_INSTANCE, null);
        return new MediaPeer(dialog, config, (ResourceRouter) resourceRouterProvider.get(),
                new BackupStatusSource(component.contextHolderProvider, new ValueProvider(new AtomicReferences(System.currentTimeMillis())), (short[]) null),
                (EventCoordinator) component.eventCoordinator.get(),
                new AppComponent.Binding(() -> applicationComponent));
    }

    // The face grouping turn-off confirmation: the event coordinator, the dialog's callback
    // registry (the fragment's event logger) and the interaction logger its buttons log with.
    @Override
    public KeepAwakeDialogPeer createKeepAwakePeer() {
        return new KeepAwakeDialogPeer((KeepAwakeDialogFragment) fragment, (EventCoordinator) component.eventCoordinator.get(),
                dialog -> (EventLogger) eventLoggerProvider.get(), (ResourceHub) component.resourceHubProvider.get());
    }

    // The empty-trash confirmation: the event coordinator and the dialog's callback registry (the
    // fragment's event logger) that its positive button logs with.
    @Override
    public EmptyTrashDialogListener createEmptyTrashPeer() {
        return new EmptyTrashDialogListener((EmptyTrashDialogFragment) fragment, (EventCoordinator) component.eventCoordinator.get(),
                dialog -> (EventLogger) eventLoggerProvider.get());
    }

    // The delete confirmation: its params (the fragment's arguments), the event coordinator, the
    // dialog's event loggers and the account graph that records the user's answer.
    @Override
    public DeleteDialogPeer createDeleteDialogPeer() {
        DeleteConfirmationFragment dialog = (DeleteConfirmationFragment) fragment;
        DeleteDialogParams params = (DeleteDialogParams) ProtoBundles.getProto(dialog.getArguments(), FragmentArgs.KEY, DeleteDialogParams.DEFAULT_INSTANCE, null);
        return new DeleteDialogPeer(dialog, params, (EventCoordinator) component.eventCoordinator.get(),
                new EventLoggerFactory(), new AppComponent.Binding(() -> applicationComponent));
    }

    // The delete's progress dialog: the delete's progress, the fragment's subscriber, its options
    // (the fragment's arguments: the item count) and the account graph that records the progress.
    @Override
    public DeleteProgressDialog createDeleteProgressPeer() {
        DeleteProgressDialogFragment dialog = (DeleteProgressDialogFragment) fragment;
        DeleteOptions options = (DeleteOptions) ProtoBundles.getProto(dialog.getArguments(), FragmentArgs.KEY, DeleteOptions.defaultInstance, null);
        return new DeleteProgressDialog(dialog, (DeleteProgressSource) component.scopeFactoryProvider.get(),
                (ResourceRouter) resourceRouterProvider.get(), options, new AppComponent.Binding(() -> applicationComponent));
    }

    // The info dialog's handler: its settings (the fragment's arguments), the event coordinator,
    // and the dialog's own event logger, which logs its button taps.
    @Override
    public OptionDialogHandler getDialogHandler() {
        InfoDialogFragment dialog = (InfoDialogFragment) fragment;
        InfoDialogProto settings = (InfoDialogProto) ProtoBundles.getProto(dialog.getArguments(), FragmentArgs.KEY, InfoDialogProto.DEFAULT_INSTANCE, null);
        return new OptionDialogHandler(dialog, settings, (EventCoordinator) component.eventCoordinator.get(),
                host -> (EventLogger) eventLoggerProvider.get());
    }

    // The onboarding dialog (face grouping consent): its context, the key-event coordinator, the
    // consent store, the data notifier its stored consent is announced on, and its callback registry.
    @Override
    public FragmentPeer createFinishingPeer() {
        return new FragmentPeer((FinishingDialogFragment) fragment, (HostContext) hostContextProvider.get(),
                (EventCoordinator) component.eventCoordinator.get(), (FileLocator) component.fileLocatorProvider.get(),
                (ContextHolder) component.contextHolderProvider.get(), dialog -> (EventLogger) eventLoggerProvider.get());
    }

    // Each view inflated for this fragment gets its own view graph.
    @Override
    public Object createViewComponent(android.view.View view) {
        return new ViewComponentImpl(component, applicationComponent, activityComponent, this, view);
    }

    // The image source under the name the older view graph reads.
    public final ExecutorScope imageLoaderProvider = new AppComponent.Binding(() -> self().imageSourceProvider.get());

    // The names that the older fragment switch (SwitchingProvider2) reads: the app graph (a), the
    // fragment (c), the event logger (h), the permission manager (p) and the renderer holder (D).
    public final AppComponent a;
    public final ValueProvider c;
    public final ExecutorScope h = new AppComponent.Binding(() -> self().eventLoggerProvider.get());
    public final ExecutorScope p = new AppComponent.Binding(() -> self().permissionManagerProvider.get());
    public final ExecutorScope D = new AppComponent.Binding(() -> self().nativeRendererHolderProvider.get());

    private FragmentComponent self() {
        return this;
    }
}
