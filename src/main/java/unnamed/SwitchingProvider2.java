/*
 * Maps the integer id fixed at construction to one object built from four component references.
 * a() switches on that id, and each case reads providers and methods on the app, retained,
 * activity and fragment components, casts the results and constructs or returns the selected
 * object. The class keeps no state beyond its five final fields, so each call to a() runs its case
 * again; whether two calls share a result depends only on the providers that case reads. Ids 0
 * through 55 have their own cases, and any other id goes to default.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.google.android.apps.photosgo.collage.impl.CollageCreatorImpl;
import com.google.android.apps.photosgo.editor.nativerenderer.NativeRenderer;

import j$.util.Optional;

import java.util.concurrent.Executor;

/** Creates the binding selected by {@code id} from the app, activity and fragment components. */
final class SwitchingProvider2 implements ExecutorScope {
    /**
     * All four component references are stored as given with no null check. A null component fails
     * with NullPointerException only when a case that dereferences it runs, so a provider for an
     * app-only case such as 19 works without the others.
     */
    private final AppComponent appComponent;
    /**
     * Typed ApplicationComponent but used here only for h, i, editorHandlerSourceProvider and
     * sessionState(), which the cases pass along or cast to retained-level types such as
     * EventCoordinator and AsyncContentResolver.
     */
    private final ApplicationComponent activityRetainedComponent;
    private final ActivityComponent activityComponent;
    private final FragmentComponent fragmentComponent;
    /**
     * Never changes after construction, so one instance always yields the same kind of object. A
     * negative value or one above 55 is not rejected; it selects default.
     */
    private final int id;

    /**
     * Builds no objects itself. All provider reads wait until a() is called, so construction order
     * among components does not matter here.
     */
    public SwitchingProvider2(AppComponent appComponent, ApplicationComponent activityRetainedComponent, ActivityComponent activityComponent, FragmentComponent fragmentComponent, int id) {
        this.appComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragmentComponent = fragmentComponent;
        this.id = id;
    }

    /**
     * Returns Object, so callers cast to the type the id selects. For example, id 3 returns a
     * ResourceRouter, and id 56 or -1 returns a FragmentResultHandler. Each cast inside a case
     * throws ClassCastException if a provider yields another type.
     */
    @Override
    public final Object a() {
        switch (this.id) {
            case 0: {
                // Case 0 accepts only an Activity that is a BindableView whose peer y() is a dpk. Any
                // other Activity fails with IllegalArgumentException, and the message includes the
                // activity's toString().
                Activity activity = (Activity) this.activityComponent.b.a();
                // A null activity fails this instanceof test, and then activity.toString() throws
                // NullPointerException instead of IllegalArgumentException.
                if (!(activity instanceof BindableView)) {
                    throw new IllegalArgumentException("Activity must have a peer ".concat(activity.toString()));
                }
                BindableView peerActivity = (BindableView) activity;
                // y() is called again on the next line, so the cast there relies on the second
                // call returning an object of the same type as this check saw.
                if (!(peerActivity.y() instanceof FragmentNavigationActivity)) {
                    throw new IllegalArgumentException("Activity peer must implement FragmentNavigationActivity ".concat(activity.toString()));
                }
                Navigator navigation = ((FragmentNavigationActivity) peerActivity.y()).d();
                // getClass() on a null navigator throws NullPointerException, so case 0 never
                // returns null.
                navigation.getClass();
                return navigation;
            }
            case 1:
                // Case 36 builds an identical SqlHelper. Each call to either case returns a new
                // instance around whatever h currently yields.
                return new SqlHelper((EventCoordinator) this.activityRetainedComponent.h.a());
            case 2:
                // Each fragment-scoped case reads the fragment from fragmentComponent.c. c must be
                // a jal whose field a is a Fragment, or the casts throw ClassCastException.
                return new ToolbarHelper((Fragment) this.fragmentComponent.c.a, (EventCoordinator) this.activityRetainedComponent.h.a(), (Navigator) this.fragmentComponent.navigatorProvider.a());
            case 3:
                // aQ is read and cast to Executor here. Cases 35 and 53 cast the same provider's
                // result to Executor2, so that object must satisfy both casts.
                return new ResourceRouter((Fragment) this.fragmentComponent.c.a, (Executor) this.appComponent.aQ.a());
            case 4:
                // trashHandlerProvider and et are not called here. They are handed to
                // CachingProviders.lazy, unlike the other arguments, whose a() runs before the
                // constructor.
                return new EmptyTrashCoordinator((DeleteProgressSource) this.appComponent.scopeFactoryProvider.a(), (Fragment) this.fragmentComponent.c.a, CachingProviders.lazy(this.appComponent.trashHandlerProvider), (PermissionManager) this.fragmentComponent.p.a(), (EventLogger) this.fragmentComponent.h.a(), (ResourceRouter) this.fragmentComponent.resourceRouterProvider.a(), CachingProviders.lazy(this.appComponent.et));
            case 5:
                return new PermissionManager((Fragment) this.fragmentComponent.c.a, (MediaStorePermissionGranter) this.fragmentComponent.mediaStorePermissionGranterProvider.a(), CachingProviders.lazy(this.fragmentComponent.storageStatusSourceProvider), (VolumePermissionsMixin) this.fragmentComponent.volumePermissionsMixinProvider.a(), (EventLogger) this.fragmentComponent.h.a(), (BuildTypeFlags) this.appComponent.permissionFlagsProvider.a(), CachingProviders.lazy(this.appComponent.et));
            case 6:
                // The second flag's long is narrowed with an int cast, which keeps only the low 32
                // bits. For example, 4294967301 (2^32 + 5) becomes 5. The SourcePair arguments are
                // read through fragmentComponent.a, not appComponent.
                return new MediaStorePermissionGranter((Fragment) this.fragmentComponent.c.a, this.appComponent.contentResolver(), (BackupStatusSource) this.fragmentComponent.storageStatusSourceProvider.a(), ((ToolbarNavigationCallback) this.appComponent.storageFlags().delegate.get()).getFlag("com.google.android.apps.photosgo", "45351758").asLong(), (EventLogger) this.fragmentComponent.h.a(), CachingProviders.lazy(this.appComponent.et), new SourcePair((int) ((ToolbarNavigationCallback) this.fragmentComponent.a.storageFlags().delegate.get()).getFlag("com.google.android.apps.photosgo", "45355017").asLong(), (Executor2) this.fragmentComponent.a.H.a(), (AsyncContentResolver) this.fragmentComponent.a.contentResolverProvider.a()), (FileLocator) this.appComponent.kj.a());
            case 7:
                // Passes the dB() result and a lazily wrapped et through the three-argument
                // BackupStatusSource constructor that cases 13 and 24 also use.
                return new BackupStatusSource((Object) this.appComponent.dB(), (Object) CachingProviders.lazy(this.appComponent.et), (short[]) null);
            case 8: {
                Fragment fragment = (Fragment) this.fragmentComponent.c.a;
                // The fragment is passed twice, once wrapped in a FragmentCallback tagged 1 (case
                // 49 uses the tag 4). I() is called at build time, so its value is captured when
                // the route is created.
                return new FragmentRoute(new FragmentCallback(fragment, 1), fragment, fragment.I());
            }
            case 9:
                // permissionStatusSourceProvider is passed lazily, so it is not called while this
                // object is built.
                return new VolumePermissionsMixin((Fragment) this.fragmentComponent.c.a, (SafPermissionRequester) this.fragmentComponent.safPermissionRequesterProvider.a(), (EventLogger) this.fragmentComponent.h.a(), CachingProviders.lazy(this.fragmentComponent.permissionStatusSourceProvider));
            case 10: {
                Fragment fragment = (Fragment) this.fragmentComponent.c.a;
                EventLogger mixin = (EventLogger) this.fragmentComponent.h.a();
                MenuHostController controller = (MenuHostController) this.fragmentComponent.menuHostControllerProvider.a();
                BackupStatusSource fileUtil = (BackupStatusSource) this.fragmentComponent.permissionStatusSourceProvider.a();
                // safHandlerProvider goes in through CachingProviders.lazy, while the fragment,
                // mixin and controller are resolved at once.
                return new SafPermissionRequester(fragment, mixin, controller, CachingProviders.lazy(this.fragmentComponent.safHandlerProvider));
            }
            case 11: {
                Fragment fragment = (Fragment) this.fragmentComponent.c.a;
                Activity entryPointValue = this.activityComponent.activity;
                // Throws NullPointerException before anything is built if the activity component's
                // activity field is null.
                entryPointValue.getClass();
                this.activityComponent.fragmentHostFactory();
                MenuController fragmentValue = (MenuController) this.fragmentComponent.menuControllerProvider.a();
                // The fragment must also implement LifecycleFragment, or this cast throws
                // ClassCastException. Case 12 has the same requirement.
                return new MenuHostController(fragment, ((LifecycleFragment) fragment).lifecycle(), entryPointValue, fragmentValue);
            }
            case 12: {
                Fragment fragment = (Fragment) this.fragmentComponent.c.a;
                FragmentHost activityValue = this.activityComponent.fragmentHostFactory();
                // The context comes from the app component reached through fragmentComponent.a,
                // not from the activity's own context.
                Context context = (Context) this.fragmentComponent.a.b.a();
                // The null char array argument selects which ResourceHub constructor runs. It carries no
                // data.
                ResourceHub contextHolder = new ResourceHub((Object) context, (char[]) null);
                return new MenuController(((LifecycleFragment) fragment).lifecycle(), activityValue, contextHolder);
            }
            case 13: {
                Object instance = this.appComponent.backupSource();
                Context context = (Context) this.appComponent.b.a();
                Executor2 executor = (Executor2) this.appComponent.H.a();
                // The null short array argument only picks this BackupStatusSource constructor, the same one
                // used in case 24.
                return new BackupStatusSource((Object) this.appComponent.backupHandlerProvider, instance, (short[]) null);
            }
            case 14:
                // SqlQueryBuilder gets the app context and a null second argument.
                return new SqlQueryBuilder((Context) this.appComponent.b.a(), null);
            case 15:
                // Like cases 4, 5 and 22, it takes the shared PermissionManager from
                // fragmentComponent.p, so its instance count depends on that provider.
                return new DeletionCoordinator((Fragment) this.fragmentComponent.c.a, (MediaStoreRepository) this.appComponent.deletionThreadPoolProvider.a(), (EventLogger) this.fragmentComponent.h.a(), (PermissionManager) this.fragmentComponent.p.a(), CachingProviders.lazy(this.appComponent.et));
            case 16:
                // The TrashRestorer is built inline on each call, so every RestoreCoordinator gets
                // its own restorer. Optional.of throws NullPointerException if fb yields null.
                return new RestoreCoordinator((Fragment) this.fragmentComponent.c.a, new TrashRestorer(this.fragmentComponent.a.databaseTask(), this.fragmentComponent.restoreOptions(), this.fragmentComponent.mediaLoader(), this.fragmentComponent.a.restoreMediaRepository(), (StreamFactory) this.fragmentComponent.a.streamFactoryProvider.a(), (AuditSink) this.fragmentComponent.a.fR.a(), (RegionDecoderPool) this.fragmentComponent.a.restoreRepositoryProvider.a(), (ResourceHub) this.fragmentComponent.a.fr.a(), Optional.of((ResourceHub) this.fragmentComponent.a.fb.a()), (AppComponents) this.fragmentComponent.a.eH.a(), (Executor2) this.fragmentComponent.a.H.a()), CachingProviders.lazy(this.fragmentComponent.restoreTaskProvider), (EventLogger) this.fragmentComponent.h.a(), (PermissionManager) this.fragmentComponent.p.a(), (ExtensionRegistryLite) this.appComponent.extensionRegistryProvider.a());
            case 17:
                // This uses the four-argument MediaLoader constructor. Case 47 builds MediaLoader
                // through a different constructor with different arguments.
                return new MediaLoader((SyncLogging) this.appComponent.syncLoggingProvider.a(), this.appComponent.handlerMap(), (Context) this.appComponent.b.a(), (Class) this.appComponent.activityClassProvider.a());
            case 18:
                // Takes its Context from activityComponent.b, while most other cases take one from
                // appComponent.b.
                return new FullscreenController((Context) this.activityComponent.b.a(), (FullScreenHandler) this.fragmentComponent.fullScreenHandlerProvider.a(), (Fragment) this.fragmentComponent.c.a);
            case 19:
                // This and the other no-argument cases (38 and 50) build a fresh instance on every
                // call, with no component state.
                return new FullScreenHandler();
            case 20:
                // ProgressControls is built inline with a flag value read at call time. Either
                // Optional.of throws NullPointerException if fb or shareTaskProvider yields null.
                return new SystemTrasher((Fragment) this.fragmentComponent.c.a, (EventLogger) this.fragmentComponent.h.a(), new ProgressControls(this.fragmentComponent.a.dB(), (AsyncContentResolver) this.fragmentComponent.a.contentResolverProvider.a(), ((ToolbarNavigationCallback) this.fragmentComponent.a.trashFlags().delegate.get()).getFlag("com.google.android.apps.photosgo", "45354197").asLong(), (ResourceHub) this.fragmentComponent.a.fr.a(), Optional.of((ResourceHub) this.fragmentComponent.a.fb.a()), Optional.of((ResourceHub) this.fragmentComponent.a.shareTaskProvider.a()), (Executor2) this.fragmentComponent.a.H.a()), (AuditSink) this.appComponent.fR.a(), (MediaStorePermissionGranter) this.fragmentComponent.mediaStorePermissionGranterProvider.a(), (AppComponents) this.appComponent.eH.a(), CachingProviders.lazy(this.appComponent.et));
            case 21: {
                Context appValue = (Context) this.appComponent.b.a();
                RegionDecoderPool fragmentValue = this.fragmentComponent.sharedMediaRepository();
                ContextHolder sharedValue = (ContextHolder) this.appComponent.bd.a();
                TimeSource ignored = (TimeSource) this.appComponent.timeSourceProvider.a();
                return new FileLocator(appValue);
            }
            case 22:
                // Both task providers are wrapped lazily, so neither the trash nor the restore
                // task is created here.
                return new TrashCoordinator((Fragment) this.fragmentComponent.c.a, CachingProviders.lazy(this.fragmentComponent.trashTaskProvider), CachingProviders.lazy(this.fragmentComponent.restoreTaskProvider), (EventLogger) this.fragmentComponent.h.a(), (PermissionManager) this.fragmentComponent.p.a(), (FileLocator) this.appComponent.kj.a());
            case 23: {
                MediaStoreClient appValue = (MediaStoreClient) this.appComponent.mediaStoreClientProvider.a();
                AsyncContentResolver retainedValue = (AsyncContentResolver) this.activityRetainedComponent.i.a();
                ContentResolver resolver = this.appComponent.contentResolver();
                ResourceHub appInstance = this.appComponent.databaseTask();
                TrashDirectory appState = (TrashDirectory) this.appComponent.trashDirectoryProvider.a();
                ContextHolder appTracker = (ContextHolder) this.appComponent.trashContextHolderProvider.a();
                // A new TaskHost is built on every call from app-level values reached through
                // fragmentComponent.a.
                TaskHost fragmentValue = new TaskHost((AsyncContentResolver) this.fragmentComponent.a.contentResolverProvider.a(), this.fragmentComponent.a.dB(), this.fragmentComponent.a.databaseTask(), this.fragmentComponent.a.logger(), (BuildTypeFlags) this.fragmentComponent.a.taskFlagsProvider.a(), (BuildTypeFlags) this.fragmentComponent.a.permissionFlagsProvider.a(), (Executor2) this.fragmentComponent.a.H.a());
                // The lazy wrapper is created and read at once with get(), so the file locator
                // source is resolved here, not later.
                FlagStore lazyValue = (FlagStore) CachingProviders.lazy(this.appComponent.fileLocatorSourceProvider).get();
                AuditSink fragmentInstance = this.fragmentComponent.contentScope();
                // The flag is read as a long at build time and passed as a plain value, so later
                // flag changes do not reach this repository.
                long flagValue = ((ToolbarNavigationCallback) this.appComponent.trashFlags().delegate.get()).getFlag("com.google.android.apps.photosgo", "90").asLong();
                AuditSink appIndex = (AuditSink) this.appComponent.fR.a();
                ResourceHub appSetting = (ResourceHub) this.appComponent.fr.a();
                Optional optional = Optional.of((ResourceHub) this.appComponent.fb.a());
                Optional otherOptional = Optional.of((ResourceHub) this.appComponent.shareTaskProvider.a());
                AppComponents taskDatabase = (AppComponents) this.appComponent.eH.a();
                TimeSource ignored = (TimeSource) this.appComponent.timeSourceProvider.a();
                // H.a() is cast to ListeningScheduledExecutorService here but to Executor2 in
                // other cases, so the object it returns must satisfy both casts.
                return new TrashRepository(appValue, retainedValue, resolver, appInstance, appState, appTracker, fragmentValue, lazyValue, fragmentInstance, flagValue, appIndex, appSetting, optional, otherOptional, taskDatabase, (ListeningScheduledExecutorService) this.appComponent.H.a());
            }
            case 24:
                // A new BackupStatusSource is built per call from statusMediaRepository() and the
                // H executor, using the short-array-selected constructor.
                return new TrashDialogLauncher((Fragment) this.fragmentComponent.c.a, (HostContext) this.fragmentComponent.hostContextProvider.a(), (TrashDirectory) this.appComponent.trashDirectoryProvider.a(), (BuildTypeFlags) this.appComponent.dialogFlagsProvider.a(), new BackupStatusSource((Object) this.fragmentComponent.a.statusMediaRepository(), (Object) (Executor2) this.fragmentComponent.a.H.a(), (short[]) null), (EventLogger) this.fragmentComponent.h.a(), (ExtensionRegistryLite) this.appComponent.extensionRegistryProvider.a());
            case 25: {
                HostContext activityValue = (HostContext) this.activityComponent.activityHostContextProvider.a();
                // This case returns the fragment's parent host context as given, not a
                // new object. The activity-level host context is read first.
                return OptionalValue.of((HostContext) this.fragmentComponent.parentHostContextProvider.a()).get();
            }
            case 26:
                // The fragment's own context, wrapped as its host context.
                return new HostContext(((Fragment) this.fragmentComponent.c.a).requireContext());
            case 27:
                // Wraps whatever ku yields. Cases 29 and 30 pass ku's result and this holder side
                // by side.
                return new NativeRendererHolder((NativeRenderer) this.appComponent.ku.a());
            case 28:
                // Takes the holder from fragmentComponent.D, the same provider cases 29 and 30
                // read.
                return new RendererFactory((NativeRendererHolder) this.fragmentComponent.D.a());
            case 29:
                // The NativeRendererHolder provider D is read three times here. The arguments share one instance
                // only if D.a() returns the same object on each call.
                return new PresetThumbnailGenerator((Context) this.activityComponent.b.a(), (Fragment) this.fragmentComponent.c.a, (NativeRenderer) this.appComponent.ku.a(), (NativeRendererHolder) this.fragmentComponent.D.a(), (NativeRendererHolder) this.fragmentComponent.D.a(), new RendererContext((Context) this.fragmentComponent.activityComponent.b.a(), (NativeRenderer) this.fragmentComponent.a.ku.a()), (RendererFactory) this.fragmentComponent.rendererFactoryProvider.a());
            case 30:
                // Unlike case 29, it reads D once and takes the app-level Executor2 from H.
                return new PreviewRenderer((NativeRenderer) this.appComponent.ku.a(), (NativeRendererHolder) this.fragmentComponent.D.a(), (Executor2) this.appComponent.H.a());
            case 31:
                // Receives the MenuHostController from its provider, which case 11 builds when
                // that provider is backed by this class.
                return new EditMenuController((Context) this.appComponent.b.a(), (Fragment) this.fragmentComponent.c.a, (MenuRegistry) this.fragmentComponent.menuRegistryProvider.a(), (MediaStoreRepository) this.appComponent.threadPoolProvider.a(), (EventLogger) this.fragmentComponent.h.a(), (RegionDecoderPool) this.appComponent.editRepositoryProvider.a(), (FileLocator) this.appComponent.kj.a(), (ResourceHub) this.appComponent.editTaskProvider.a(), (MenuHostController) this.fragmentComponent.menuHostControllerProvider.a());
            case 32:
                // Gets the ContentResolver from a method call, not a provider, so it is fetched
                // anew on each call.
                return new MediaTypes(this.appComponent.contentResolver());
            case 33:
                // Flags 145 and 146 are read as objects and cast to FlagValues, and mediaFlags()
                // is called once per flag. ProviderTriple and SortFoldersModel receive providers,
                // not values, so those are not called while building the player manager.
                return new VideoPlayerManager(new BackupStatusSource((FlagValues) ((ToolbarNavigationCallback) this.fragmentComponent.a.mediaFlags().delegate.get()).getFlag("com.google.android.apps.photosgo", "145").asObject(), (FlagValues) ((ToolbarNavigationCallback) this.fragmentComponent.a.mediaFlags().delegate.get()).getFlag("com.google.android.apps.photosgo", "146").asObject()), new ProviderTriple(this.fragmentComponent.mediaSourceProvider, this.fragmentComponent.folderSourceProvider, this.fragmentComponent.a.editorLauncherProvider, (byte[]) null), new SortFoldersModel(this.fragmentComponent.a.b, this.fragmentComponent.folderSourceProvider, this.fragmentComponent.queryBuilderProvider, this.fragmentComponent.a.aQ, this.fragmentComponent.a.H, this.fragmentComponent.a.editorLauncherProvider), (ProviderTriple) this.fragmentComponent.selectionFileLocatorProvider.a(), (Fragment) this.fragmentComponent.c.a);
            case 34:
                // All four arguments are providers passed unresolved, so nothing from the app or
                // retained components is created here.
                return new MediaDatabase(this.appComponent.b, this.appComponent.H, this.appComponent.aQ, this.activityRetainedComponent.h);
            case 35:
                return new ViewHelper((Executor2) this.appComponent.aQ.a(), (TimeSource) this.appComponent.timeSourceProvider.a());
            case 36:
                return new SqlHelper((EventCoordinator) this.activityRetainedComponent.h.a());
            case 37:
                // Uses the five-argument ProviderTriple constructor with two nulls. Case 33 uses a
                // four-argument one ending in a null byte array.
                return new ProviderTriple(this.appComponent.b, this.fragmentComponent.c, this.appComponent.shareIntentProvider, null, null);
            case 38:
                return new VolumeSelectionGroup();
            case 39:
                // Combines the bd context holder with the cacheFileLocator() result.
                return new PhenotypeCache((ContextHolder) this.appComponent.bd.a(), this.appComponent.cacheFileLocator());
            case 40:
                // No-argument case like 19, 38 and 50: a new instance per call, with no component
                // state read.
                return new DeleteProgressSource();
            case 41:
                // Optional.of throws NullPointerException if syncRequester() returns null, so a
                // successful call always returns a present Optional.
                return Optional.of(this.appComponent.syncRequester());
            case 42:
                // Takes two distinct Executor2 values, from H and from p.
                return new MetadataExtractor((Context) this.appComponent.b.a(), (MediaStoreClient) this.appComponent.mediaStoreClientProvider.a(), (AsyncContentResolver) this.activityRetainedComponent.i.a(), this.appComponent.queryRunner(), (AppComponents) this.appComponent.eH.a(), (Executor2) this.appComponent.H.a(), (Executor2) this.appComponent.p.a());
            case 43:
                // The editor handler source is resolved immediately through lazy(...).get(), like
                // case 23's file locator source.
                return new SyncTask((MediaStoreRepository) this.appComponent.threadPoolProvider.a(), (EditorHandler) CachingProviders.lazy(this.activityRetainedComponent.editorHandlerSourceProvider).get(), (Executor2) this.appComponent.H.a(), (EventCoordinator) this.activityRetainedComponent.h.a());
            case 44:
                return new AttachMenuController((Context) this.appComponent.b.a(), (Fragment) this.fragmentComponent.c.a, (RegionDecoderPool) this.appComponent.editRepositoryProvider.a(), (FileLocator) this.appComponent.kj.a(), (ResourceHub) this.appComponent.editTaskProvider.a());
            case 45:
                // The FavouriteStore and the SqlHelper inside it are created per call, so each
                // PhotoFavouriteController has its own store.
                return new PhotoFavouriteController((Fragment) this.fragmentComponent.c.a, new FavouriteStore(new SqlHelper(this.fragmentComponent.a.dB(), null), (ResourceHub) this.fragmentComponent.a.fr.a(), (Executor2) this.fragmentComponent.a.H.a(), null), (EventLogger) this.fragmentComponent.h.a(), CachingProviders.lazy(this.appComponent.et));
            case 46:
                // Passes five providers and a null, none of them invoked here, mixing app,
                // fragment and retained scopes.
                return new AppComponents(this.appComponent.mediaSyncProvider, this.appComponent.mediaLoaderProvider, this.fragmentComponent.hostContextProvider, this.appComponent.logSinkProvider, this.activityRetainedComponent.h, null);
            case 47:
                // Resolves every dependency here. The statusMediaRepository() and pendingTask()
                // method calls run on each call.
                return new MediaLoader(this.appComponent.statusMediaRepository(), this.appComponent.pendingTask(), (ResourceHub) this.appComponent.fr.a(), (Executor2) this.appComponent.H.a());
            case 48:
                // Needs the toolbar helper and navigator from their fragment providers. Case 2
                // shows how the toolbar helper can be built.
                return new EditorLauncher((Fragment) this.fragmentComponent.c.a, (EventLogger) this.fragmentComponent.h.a(), (ToolbarHelper) this.fragmentComponent.toolbarHelperProvider.a(), (Navigator) this.fragmentComponent.navigatorProvider.a(), (Executor2) this.appComponent.H.a());
            case 49: {
                // Wraps the query builder provider's SqlHelper in a new SqlHelper, so the loader
                // never holds the provider's instance directly.
                SqlHelper sqlQueryBuilder = new SqlHelper((SqlHelper) this.fragmentComponent.queryBuilderProvider.a());
                Fragment fragment = (Fragment) this.fragmentComponent.c.a;
                BitmapSource appValue = (BitmapSource) this.appComponent.bitmapSourceProvider.a();
                // Throws NullPointerException if M() returns null, before any loader object is
                // created.
                fragment.M().getClass();
                // The request factory gets the fragment callback tagged 4 and the int 0, and the
                // BitmapLoader is built with true.
                return new BitmapLoader(new ImageRequestFactory(sqlQueryBuilder, new FragmentCallback(fragment, 4), 0), new BitmapRequestSource(fragment, appValue), true);
            }
            case 50:
                return new MediaSelection();
            case 51:
                // collectionFlowProvider is read twice, once for the inline RestoreManager and
                // once directly. The two share an instance only if that provider returns the same
                // object each time.
                return new ActionModeController((Fragment) this.fragmentComponent.c.a, (Navigator) this.fragmentComponent.navigatorProvider.a(), (EventCoordinator) this.activityRetainedComponent.h.a(), (MediaSelection) this.fragmentComponent.categoryDataSourceProvider.a(), (PermissionManager) this.fragmentComponent.p.a(), (TrashDialogLauncher) this.fragmentComponent.trashDialogLauncherProvider.a(), (ResourceHub) this.appComponent.resourceHubProvider.a(), (AppComponents) this.appComponent.viewLoggerProvider.a(), new RestoreManager((Fragment) this.fragmentComponent.c.a, (SystemTrasher) this.fragmentComponent.collectionFlowProvider.a(), (BuildTypeFlags) this.fragmentComponent.a.gridFlagsProvider.a()), (SystemTrasher) this.fragmentComponent.collectionFlowProvider.a(), (BuildTypeFlags) this.appComponent.menuFlagsProvider.a(), (BuildTypeFlags) this.appComponent.gridFlagsProvider.a(), (BuildTypeFlags) this.appComponent.displayFlagsProvider.a(), CachingProviders.lazy(this.appComponent.et));
            case 52:
                // Passes a null byte array as the only argument.
                return new FileUtil((byte[]) null);
            case 53:
                // Like case 35, it casts aQ's result to Executor2.
                return new CacheHelper((Executor2) this.appComponent.aQ.a());
            case 54:
                // All three constructor arguments are null, so no component state goes in.
                return new CategoryViewState(null, null, null);
            case 55: {
                // A new CollageCreatorImpl and a new MemoryBudget are built on every call.
                // Wrapping with Optional.of makes the Optional always present.
                Optional collageCreator = Optional.of(new CollageCreatorImpl((FileLocator) this.appComponent.collageStorageProvider.a(), (Context) this.appComponent.b.a(), (Executor2) this.appComponent.H.a(), new MemoryBudget(), (ThumbnailConfig) this.appComponent.metadataReaderProvider.a(), this.appComponent.collageMediaRepository(), this.appComponent.collageSourceRepository(), this.appComponent.exportHelper(), this.appComponent.statusMediaRepository(), this.appComponent.bitmapDecoder()));
                return new CollageState(collageCreator, (Fragment) this.fragmentComponent.c.a, new TaskDatabase((ResourceHub) this.fragmentComponent.a.fr.a()), (EventLogger) this.fragmentComponent.h.a());
            }
            default:
                // Reached for every id outside 0 to 55, for example 56 or -1.
                // resultHandlerProvider is passed unresolved, while sessionState() is called now
                // and wrapped.
                return new FragmentResultHandler((Activity) this.activityComponent.b.a(), (Fragment) this.fragmentComponent.c.a, (EventLogger) this.fragmentComponent.h.a(), OptionalValue.of(this.activityRetainedComponent.sessionState()), this.appComponent.resultHandlerProvider);
        }
    }
}
