/*
 * Defers building objects for feature components. Each instance stores a component pair and two
 * numbers, and get() chooses a builder method by providerId and a branch inside it by caseIndex.
 * get() stores nothing between calls, so each call runs the chosen branch again. The first
 * constructor stores the AppComponent as owner and the feature component as context; the second
 * stores them the other way round. The builders for providerId 6 and any unlisted id read them in
 * that swapped order. Builders cast owner and context to the types they expect, so a wrong pairing
 * fails with ClassCastException only when get() runs. Several branches resolve sibling providers
 * of the same component, and those must be assigned before this provider is first used.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;

import com.google.android.apps.photosgo.face.cluster.ClusterManager;

import java.util.concurrent.Executor;

public final class SwitchingProvider implements ExecutorScope {
    /**
     * Picks the builder method in get(). The branch index, caseIndex, restarts at 0 in each
     * builder.
     */
    private final int providerId;
    /**
     * Public. With the first constructor it holds the AppComponent, with the second the feature
     * component.
     */
    public final Object owner;
    private final Object context;
    private final int caseIndex;

    /**
     * Feature components A to D call this as (parent, this, caseIndex, providerId). For example,
     * FeatureComponentB's (parent, self, 4, 2) yields branch 4 of initializeContractB.
     */
    public SwitchingProvider(AppComponent component, Object context, int caseIndex, int providerId) {
        this.providerId = providerId;
        this.owner = component;
        this.context = context;
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object get() {
        // Worked case: FeatureComponentA's contextProvider is built as (parent, self, 3, 0).
        // providerId 0 selects initializeContractA, and caseIndex 3 falls to its default branch,
        // which returns getSettings().value().
        switch (this.providerId) {
            case 0:
                return this.initializeContractA(this.owner, this.context);
            case 1:
                return this.initializeActivityA(this.owner, this.context);
            case 2:
                return this.initializeContractB(this.owner, this.context);
            case 3:
                return this.initializeContractC(this.owner, this.context);
            case 4:
                return this.initializeContractD(this.owner, this.context);
            case 5:
                return this.initializeContractE(this.owner, this.context);
            case 6:
                // Built with the second constructor: owner is the feature component, context the app component.
                return this.initializeContractF(this.owner, this.context);
            default:
                // Built with the second constructor: owner is the feature component, context the app component.
                return this.initializeContractG(this.owner, this.context);
        }
    }

    /**
     * Serves FeatureComponentA. owner must be an AppComponent and context a FeatureComponentA.
     */
    private Object initializeContractA(Object owner, Object context) {
        switch (this.caseIndex) {
            case 0: {
                Executor executor = (Executor) ((AppComponent) owner).productionExecutorProvider.get();
                Options options = ((FeatureComponentA) context).getOptions();
                return new ScopedExecutor(options, executor, 4);
            }
            case 1: {
                FeatureComponentA componentA = (FeatureComponentA) context;
                // Reads selfLazy and handleProvider at call time. handleProvider is branch 2, so
                // the monitors object wraps the combined monitor built just below.
                return ComponentMonitors.create(componentA.selfLazy, componentA.handleProvider);
            }
            case 2: {
                StandardMonitor monitor = new StandardMonitor();
                FeatureComponentA ctx = (FeatureComponentA) context;
                Options options = ctx.getOptions();
                // contextProvider is branch 3 of this builder, so the unboxing that follows
                // requires getSettings().value() to be a non-null Long. Otherwise it throws
                // ClassCastException or NullPointerException.
                ComponentSettings settings = ctx.getSettings();
                // Resolves the provider; the value itself is not used.
                ((Long) ctx.contextProvider.get()).longValue();
                return CollectionsHelper.combine(monitor, new ScopedMonitor(options, settings));
            }
            default:
                // Branch 3, and any other unlisted index, returns the settings value that branch 2
                // unboxes.
                return ((FeatureComponentA) context).getSettings().value();
        }
    }

    /**
     * Builds activity-scoped objects. owner must be an ActivityModule, and branch 6 also needs
     * context to be an AppComponent.
     */
    private Object initializeActivityA(Object owner, Object context) {
        switch (this.caseIndex) {
        case 0: {
            Activity activity = ((ActivityModule) owner).activity();
            // If the activity owns a component registry that already holds a tracker, that
            // instance is returned. Any other activity gets a new tracker, which needs the
            // activity to be a HostActivity or the cast throws ClassCastException.
            if (activity instanceof ComponentRegistryOwner) {
                ComponentRegistryOwner registryOwner = (ComponentRegistryOwner) activity;
                if (registryOwner.registry().find(ActivityStateTracker.class) != null) {
                  return registryOwner.registry().require(ActivityStateTracker.class);
                }
            }
            return new ActivityStateTracker(((HostActivity) activity).scope());
        }
        case 1: {
            Activity activity = ((ActivityModule) owner).activity();
            if (activity instanceof ComponentRegistryOwner) {
                ComponentRegistryOwner registryOwner = (ComponentRegistryOwner) activity;
                if (registryOwner.registry().find(ActivityResultTracker.class) != null) {
                  return registryOwner.registry().require(ActivityResultTracker.class);
                }
            }
            return new ActivityResultTracker(activity, ((HostActivity) activity).scope());
        }
        case 2: {
            ActivityModule m = (ActivityModule) owner;
            // Resolves both module providers on each call. Branches 3 and 4 build a ComponentRef
            // and a LifecycleBridge, the types these casts expect.
            ComponentRef controller = (ComponentRef) m.uiControllerProvider.get();
            LifecycleBridge bridge = (LifecycleBridge) m.lifecycleBridgeProvider.get();
            return new ContentAccessor(controller, bridge);
        }
        case 3: {
            Object activity = ((ActivityModule) owner).rawActivity;
            OptionalValue hostActivity;
            try {
                // A null rawActivity yields OptionalValue.absent() instead of an error. The
                // ComponentRef is then created from that with a null second argument.
                if (activity == null) {
                  hostActivity = OptionalValue.absent();
                } else {
                  hostActivity = OptionalValue.of(activity);
                }
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                    "Expected activity to be a FragmentActivity: " + String.valueOf(activity), e);
            }
            return ComponentRef.create(hostActivity, null);
        }
        case 4:
            // Passes this SwitchingProvider itself as the bridge's first argument.
            return new LifecycleBridge(this, null);
        case 5: {
            ActivityModule module = (ActivityModule) owner;
            AppComponent component = module.appComponent;
            Activity activity = module.activity();
            Activity linkActivity = module.activity();
            // The link factory gets the activity and the parent's package name; the opener gets
            // the activity and a ValueHolder around the factory.
            String packageName = component.packageName();
            ActivityLinkFactory linkFactory = new ActivityLinkFactory(linkActivity, packageName);
            ValueHolder holder = new ValueHolder(linkFactory);
            return new LinkOpener(activity, holder);
        }
        case 6: {
            Activity activity = ((ActivityModule) owner).activity();
            ScreenService screenService = (ScreenService) ((AppComponent) context).screenServiceProvider.get();
            return new ScreenHelper(activity, screenService);
        }
        case 7: {
            Activity activity = ((ActivityModule) owner).activity();
            return new ActivityPrompt(activity);
        }
        default: {
            // Default branch, reached for index 8 and up, since 0 to 7 are listed. It wraps the
            // ComponentRef resolved from uiControllerProvider.
            ExecutorScope controllerProvider = ((ActivityModule) owner).uiControllerProvider;
            return new ProviderWrapper((ComponentRef) controllerProvider.get());
        }
        }
    }

    /**
     * Serves FeatureComponentB, with owner as the AppComponent. Branches 0 to 3 match those of
     * initializeContractA.
     */
    private Object initializeContractB(Object owner, Object context) {
        switch (this.caseIndex) {
        case 0: {
            Executor executor = (Executor) ((AppComponent) owner).productionExecutorProvider.get();
            Options options = ((FeatureComponentB) context).getOptions();
            return new ScopedExecutor(options, executor, 4);
        }
        case 1: {
            FeatureComponentB self = (FeatureComponentB) context;
            // dispatcherProvider is branch 2, so this wraps B's combined monitor in the same way
            // as branch 1 of initializeContractA.
            return ComponentMonitors.create(self.selfLazy, self.dispatcherProvider);
        }
        case 2: {
            StandardMonitor monitor = new StandardMonitor();
            FeatureComponentB component = (FeatureComponentB) context;
            Options options = component.getOptions();
            // schedulerProvider is branch 3 here, so the unboxing that follows needs a non-null
            // Long settings value.
            ComponentSettings settings = component.getSettings();
            // Resolves the provider; the value itself is not used.
            ((Long) component.schedulerProvider.get()).longValue();
            return CollectionsHelper.combine(monitor, new ScopedMonitor(options, settings));
        }
        case 3:
            return ((FeatureComponentB) context).getSettings().value();
        case 4: {
            // Branch 4, FeatureComponentB's loaderProvider, builds the query builder from
            // mediaRepository(). The default branch builds one from the application context
            // instead.
            RegionDecoderPool client = ((AppComponent) owner).mediaRepository();
            return new SqlQueryBuilder(client, null);
        }
        case 5: {
            // Branch 5, FeatureComponentB's cacheProvider, also resolves schedulerProvider before
            // creating the scheduler.
            SchedulingService service = (SchedulingService) ((AppComponent) owner).schedulingServiceProvider.get();
            FeatureComponentB componentB = (FeatureComponentB) context;
            ComponentSettings settings = componentB.getSettings();
            Options options = componentB.getOptions();
            // Resolves the provider; the value itself is not used.
            ((Long) componentB.schedulerProvider.get()).longValue();
            return new ComponentScheduler(service, SchedulerDefaults.INSTANCE, settings, options);
        }
        case 6: {
            AppComponent component = (AppComponent) owner;
            Context appContext = (Context) component.applicationContextProvider.get();
            ContentResolver resolver = component.contentResolver();
            SchedulingService service = (SchedulingService) component.schedulingServiceProvider.get();
            // helperProvider is the default branch, index 7, so the ContentAccessor gets the
            // context-based SqlQueryBuilder and not the mediaRepository one from branch 4.
            SqlQueryBuilder builder = (SqlQueryBuilder) ((FeatureComponentB) context).helperProvider.get();
            return new ContentAccessor(appContext, resolver, service, builder);
        }
        default: {
            Context appContext = (Context) ((AppComponent) owner).applicationContextProvider.get();
            return new SqlQueryBuilder(appContext, null);
        }
        }
    }

    /**
     * Serves any FeatureScope; FeatureComponentC uses providerId 3. It reaches the component only
     * through FeatureScope methods, so each branch gets whatever fields those methods return.
     */
    private Object initializeContractC(Object owner, Object context) {
        switch (this.caseIndex) {
        case 0: {
            Executor executor = (Executor) ((AppComponent) owner).productionExecutorProvider.get();
            Options options = ((FeatureScope) context).getOptions();
            return new ScopedExecutor(options, executor, 4);
        }
        case 1: {
            FeatureScope featureC = (FeatureScope) context;
            // In FeatureComponentC, monitorProvider() is contextProvider, branch 2, and selfLazy()
            // holds the component itself.
            return ComponentMonitors.create(featureC.selfLazy(), featureC.monitorProvider());
        }
        case 2: {
            StandardMonitor monitor = new StandardMonitor();
            FeatureScope component = (FeatureScope) context;
            Options options = component.getOptions();
            ComponentSettings settings = component.getSettings();
            // Resolves the provider; the value itself is not used.
            ((Long) component.settingsProvider().get()).longValue();
            return CollectionsHelper.combine(monitor, new ScopedMonitor(options, settings));
        }
        case 3:
            return ((FeatureScope) context).getSettings().value();
        default: {
            // Default branch, index 4 and up. It needs appComponent() to expose
            // faceClusterStoreProvider, and owner to be the AppComponent that gives the lifecycle
            // host and scheduling service.
            FaceClusterStore clusterStore = (FaceClusterStore) ((FeatureScope) context).appComponent().faceClusterStoreProvider.get();
            // The instance is not kept; only its construction takes effect.
            new ClusterManager(clusterStore);
            AppComponent component = (AppComponent) owner;
            LifecycleOwner handle = component.getLifecycleHost();
            SchedulingService service = (SchedulingService) component.schedulingServiceProvider.get();
            // The null short[] only selects a ScopedService constructor overload and carries no
            // data.
            return new ScopedService((Object) handle, (Object) service, (short[]) null);
        }
        }
    }

    /**
     * Has the same branches 0 to 3 as initializeContractC and is used by FeatureComponentD with
     * providerId 4. Its default branch builds a ComponentScheduler instead of a ScopedService.
     */
    private Object initializeContractD(Object owner, Object context) {
        switch (this.caseIndex) {
        case 0: {
            Executor executor = (Executor) ((AppComponent) owner).productionExecutorProvider.get();
            Options options = ((FeatureScope) context).getOptions();
            return new ScopedExecutor(options, executor, 4);
        }
        case 1: {
            FeatureScope fd = (FeatureScope) context;
            return ComponentMonitors.create(fd.selfLazy(), fd.monitorProvider());
        }
        case 2: {
            StandardMonitor monitor = new StandardMonitor();
            FeatureScope h = (FeatureScope) context;
            Options options = h.getOptions();
            ComponentSettings settings = h.getSettings();
            // Resolves the provider; the value itself is not used.
            ((Long) h.settingsProvider().get()).longValue();
            return CollectionsHelper.combine(monitor, new ScopedMonitor(options, settings));
        }
        case 3:
            return ((FeatureScope) context).getSettings().value();
        default: {
            // In FeatureComponentD this branch is cacheProvider, index 4. Like branch 2, it
            // resolves settingsProvider() before building the scheduler.
            SchedulingService service = (SchedulingService) ((AppComponent) owner).schedulingServiceProvider.get();
            FeatureScope componentD = (FeatureScope) context;
            ComponentSettings settings = componentD.getSettings();
            Options options = componentD.getOptions();
            // Resolves the provider; the value itself is not used.
            ((Long) componentD.settingsProvider().get()).longValue();
            return new ComponentScheduler(service, SchedulerDefaults.INSTANCE, settings, options);
        }
        }
    }

    /**
     * Serves FeatureComponentE, with owner as the AppComponent. E must expose selfLazy,
     * dispatcherProvider, schedulerProvider and deferredProvider as fields.
     */
    private Object initializeContractE(Object owner, Object context) {
        switch (this.caseIndex) {
        case 0: {
            Executor executor = (Executor) ((AppComponent) owner).productionExecutorProvider.get();
            Options options = ((FeatureComponentE) context).getOptions();
            return new ScopedExecutor(options, executor, 4);
        }
        case 1: {
            FeatureComponentE fe = (FeatureComponentE) context;
            return ComponentMonitors.create(fe.selfLazy, fe.dispatcherProvider);
        }
        case 2: {
            StandardMonitor monitor = new StandardMonitor();
            FeatureComponentE ctx2 = (FeatureComponentE) context;
            Options options = ctx2.getOptions();
            ComponentSettings settings = ctx2.getSettings();
            // Resolves the provider; the value itself is not used.
            ((Long) ctx2.schedulerProvider.get()).longValue();
            return CollectionsHelper.combine(monitor, new ScopedMonitor(options, settings));
        }
        case 3:
            return ((FeatureComponentE) context).getSettings().value();
        case 4: {
            AppComponent component = (AppComponent) owner;
            MediaDatabaseOpener database = component.mediaDatabase();
            // mediaDatabase() is called twice in this branch, once for this callback and once for
            // the ResourceHub below.
            DatabaseCallback callback = new MediaDatabaseCallback(database, 14);
            UsageLogger logger = component.usageLogger();
            LazyValue lazyValue = CachingProviders.lazy(((FeatureComponentE) context).deferredProvider);
            Context appContext = (Context) component.applicationContextProvider.get();
            // The same scheduling service that the other cases use.
            SchedulingService executionService = (SchedulingService) component.schedulingServiceProvider.get();
            MediaDatabaseOpener secondDatabase = component.mediaDatabase();
            ResourceHub task = new ResourceHub((Object) secondDatabase, (byte[]) null);
            TimeSource timeSource = (TimeSource) component.timeSourceProvider.get();
            return new SyncCoordinator(callback, logger, lazyValue, appContext, executionService, task, timeSource);
        }
        case 5: {
            AppComponent component = (AppComponent) owner;
            RegionDecoderPool client = component.mediaRepository();
            LifecycleOwner handle = component.getLifecycleHost();
            // Branch 5 pairs the media repository with the lifecycle host in a StorageCallback and
            // returns a ValueHolder around it, not the callback itself.
            StorageCallback callback = new StorageCallback(client, handle, 14);
            return new ValueHolder(callback);
        }
        default: {
            SchedulingService service = (SchedulingService) ((AppComponent) owner).schedulingServiceProvider.get();
            FeatureComponentE componentE = (FeatureComponentE) context;
            ComponentSettings settings = componentE.getSettings();
            Options options = componentE.getOptions();
            // Resolves the provider; the value itself is not used.
            ((Long) componentE.schedulerProvider.get()).longValue();
            return new ComponentScheduler(service, SchedulerDefaults.INSTANCE, settings, options);
        }
        }
    }

    /**
     * Casts owner to FeatureComponentF and context to AppComponent, the reverse of the builders
     * above. A provider built with the first constructor would fail here with ClassCastException.
     */
    private Object initializeContractF(Object owner, Object context) {
        switch (this.caseIndex) {
        case 0: {
            Executor executor = (Executor) ((AppComponent) context).productionExecutorProvider.get();
            Options options = ((FeatureComponentF) owner).getOptions();
            return new ScopedExecutor(options, executor, 4);
        }
        case 1: {
            FeatureComponentF componentF = (FeatureComponentF) owner;
            return ComponentMonitors.create(componentF.selfLazy, componentF.dispatcherProvider);
        }
        case 2: {
            StandardMonitor monitor = new StandardMonitor();
            FeatureComponentF componentF = (FeatureComponentF) owner;
            Options options = componentF.getOptions();
            ComponentSettings settings = componentF.getSettings();
            // Resolves the provider; the value itself is not used.
            ((Long) componentF.schedulerProvider.get()).longValue();
            return CollectionsHelper.combine(monitor, new ScopedMonitor(options, settings));
        }
        case 3:
            return ((FeatureComponentF) owner).getSettings().value();
        case 4: {
            // Branches 4 and 5 both return a SqlQueryBuilder, built from the application context
            // and from mediaRepository() respectively.
            Context appContext = (Context) ((AppComponent) context).applicationContextProvider.get();
            return new SqlQueryBuilder(appContext, null);
        }
        case 5: {
            RegionDecoderPool client = ((AppComponent) context).mediaRepository();
            return new SqlQueryBuilder(client, null);
        }
        default: {
            SchedulingService service = (SchedulingService) ((AppComponent) context).schedulingServiceProvider.get();
            FeatureComponentF componentF = (FeatureComponentF) owner;
            ComponentSettings settings = componentF.getSettings();
            Options options = componentF.getOptions();
            // Resolves the provider; the value itself is not used.
            ((Long) componentF.schedulerProvider.get()).longValue();
            return new ComponentScheduler(service, SchedulerDefaults.INSTANCE, settings, options);
        }
    }
    }

    /**
     * Needs no settings or options. Branches 0 and 1 use the FeatureComponentG's storageHandle,
     * and the default branch uses only AppComponent providers.
     */
    private Object initializeContractG(Object owner, Object context) {
        switch (this.caseIndex) {
        case 0: {
            LifecycleOwner handle = ((FeatureComponentG) owner).storageHandle;
            return new HostBinder(handle);
        }
        case 1: {
            AppComponent component = (AppComponent) context;
            Context appContext = (Context) component.applicationContextProvider.get();
            Executor executor = (Executor) component.executorProvider.get();
            return new HostTaskRunner(((FeatureComponentG) owner).storageHandle, appContext, executor);
        }
        default: {
            AppComponent component = (AppComponent) context;
            FileRepository repository = (FileRepository) component.fileRepositoryProvider.get();
            // The value is cast to MediaDatabase when passed on, so this provider must yield one.
            Object database = component.mediaDatabaseProvider.get();
            Executor executor = (Executor) component.executorProvider.get();
            return new FileSyncTask(repository, (MediaDatabase) database, executor);
        }
        }
    }

    // The trailing array only tells this overload apart; the app component goes to context here.
    public SwitchingProvider(AppComponent component, Object owner, int caseIndex, int providerId, byte[] marker) {
        // marker is never stored or read.
        this.providerId = providerId;
        this.context = component;
        this.owner = owner;
        this.caseIndex = caseIndex;
    }
}
