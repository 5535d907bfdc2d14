/*
 * Builds every scoped value the components request. Each instance holds a kind and an index, and
 * get() branches on kind and then on index to construct one object from AppComponent providers and
 * the requesting component. Kinds 0 to 3 serve ClusterComponent, FaceComponent, ResultComponent
 * and ScanComponent, kind 4 a StorageComponent and kind 5 a DeviceComponent, while higher kinds
 * read a HostModule. For kinds 0 to 5, index 0 gives a SchedulerExecutor, index 1 component
 * monitors, index 2 an entry ItemSet, index 3 the host settings value, and higher indexes
 * component-specific services. Nothing is cached here: components wrap shared scopes in
 * CachingProviders.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.google.android.apps.photosgo.face.cluster.ClusterManager;

import java.util.concurrent.Executor;

/**
 * Components pass instances either bare, through CachingProviders.cached, or converted with
 * ProviderUtils.fromScope.
 */
final class ProviderFactory implements ExecutorScope {
    // kind selects the owning component, index the binding within it
    private final int kind;
    /**
     * With the four-argument constructor, owner is the AppComponent and source the component.
     * The five-argument constructor swaps them. Kinds 0 to 4 rely on the first layout and kinds 5
     * and above on the second. A factory built with the wrong constructor fails with
     * ClassCastException inside get().
     */
    private final Object owner;
    private final Object source;
    /**
     * Any index not matched explicitly, including a negative one, falls into the last branch of
     * its kind.
     */
    private final int index;

    public ProviderFactory(AppComponent appComponent, Object component, int index, int kind) {
        this.kind = kind;
        this.owner = appComponent;
        this.source = component;
        this.index = index;
    }

    /**
     * Walks nested checks on kind, and kind 0 drops through to the switch at the end. Each arm
     * casts owner and source to what that kind expects, so a wrong kind, index or constructor
     * shows up only as a ClassCastException when get() runs. For example, kind 2 with index 3
     * casts source to HostedComponent and returns getSettings().getValue().
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            int index = this.index;
                            // Kinds above 5 read the HostModule from owner and the AppComponent
                            // from source, and branch only on index 0, index 1, or anything else.
                            if (kind != 5) {
                                if (index != 0) {
                                    if (index != 1) {
                                        // For any index other than 0 or 1, returns a
                                        // RegionDecoderPool over the app's media index, media
                                        // cache and background executor.
                                        AppComponent appComponent = (AppComponent) this.source;
                                        MediaIndex mediaIndex = (MediaIndex) appComponent.mediaIndexProvider.get();
                                        Object mediaCache = appComponent.mediaCacheProvider.get();
                                        Executor executor = (Executor) appComponent.backgroundExecutorProvider.get();
                                        return new RegionDecoderPool(mediaIndex, (MediaCache) mediaCache, executor);
                                    }
                                    AppComponent appComponent = (AppComponent) this.source;
                                    Context context = (Context) appComponent.contextProvider.get();
                                    Executor executor = (Executor) appComponent.backgroundExecutorProvider.get();
                                    // Index 1: a HostTaskRunner on the HostModule's host, the app
                                    // context and the background executor.
                                    return new HostTaskRunner(((HostModule) owner).host, context, executor);
                                }
                                // Index 0 wraps the HostModule's host in a HostBinder.
                                LifecycleOwner host = ((HostModule) this.owner).host;
                                return new HostBinder(host);
                            }
                            // Kind 5: owner is the DeviceComponent and source the AppComponent,
                            // which matches the five-argument constructor.
                            if (index != 0) {
                                if (index != 1) {
                                    if (index != 2) {
                                        if (index != 3) {
                                            if (index != 4) {
                                                if (index != 5) {
                                                    // Index 6 and above: a TaskClassTrackingExecutor
                                                    // over the app's scheduled executor, with the
                                                    // default config and the device's settings and
                                                    // scheduler.
                                                    ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) ((AppComponent) source).executorProvider.get();
                                                    DeviceComponent component = (DeviceComponent) this.owner;
                                                    HostSettings settings = component.getSettings();
                                                    // Before building, the index 3 value is fetched and
                                                    // unboxed as a Long, and the result is dropped. A
                                                    // non-Long value throws ClassCastException here and
                                                    // a null throws NullPointerException, and the other
                                                    // entry-set and executor arms repeat this step.
                                                    HostScheduler scheduler = component.getScheduler();
                                                    ((Long) component.clusterExecutor.get()).longValue();
                                                    return new TaskClassTrackingExecutor(taskExecutor, Defaults.DEFAULT_CONFIG, settings, scheduler);
                                                }
                                                // Index 5: a SqlHelper over the app's media
                                                // repository.
                                                RegionDecoderPool service = ((AppComponent) source).mediaRepository();
                                                return new SqlHelper(service, null);
                                            }
                                            // Index 4: a SqlHelper over the app context. The casts
                                            // on both arguments select the overload that takes an
                                            // Object and a byte array.
                                            Context context = (Context) ((AppComponent) this.source).contextProvider.get();
                                            return new SqlHelper((Object) context, (byte[]) null);
                                        }
                                        // Index 3: the settings value of the DeviceComponent's
                                        // host.
                                        return ((DeviceComponent) this.owner).getSettings().getValue();
                                    }
                                    // Index 2: an ItemSet holding a new DefaultEntry and a
                                    // ScheduledEntry built from the device's scheduler and
                                    // settings.
                                    DefaultEntry defaultEntry = new DefaultEntry();
                                    DeviceComponent component = (DeviceComponent) this.owner;
                                    HostScheduler scheduler = component.getScheduler();
                                    HostSettings settings = component.getSettings();
                                    ((Long) component.clusterExecutor.get()).longValue();
                                    return ItemSet.of(defaultEntry, new ScheduledEntry(scheduler, settings));
                                }
                                // Index 1: monitors from the device's lifecycle binder and its
                                // index 2 scope.
                                DeviceComponent component = (DeviceComponent) this.owner;
                                return ComponentMonitors.create(component.lifecycleBinder, component.sessionCache);
                            }
                            // Index 0: a SchedulerExecutor that runs on the app's lightweight
                            // executor with the device's scheduler.
                            Executor executor = (Executor) ((AppComponent) this.source).lightweightExecutorProvider.get();
                            HostScheduler scheduler = ((DeviceComponent) this.owner).getScheduler();
                            return new SchedulerExecutor(scheduler, executor, 4);
                        }
                        // Kind 4: owner is the AppComponent and source the StorageComponent, which
                        // is the four-argument layout.
                        int index = this.index;
                        if (index != 0) {
                            if (index != 1) {
                                if (index != 2) {
                                    if (index != 3) {
                                        if (index != 4) {
                                            if (index != 5) {
                                                // Index 6 and above: a TaskClassTrackingExecutor, as
                                                // for kind 5 but reading the component from source.
                                                ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) ((AppComponent) owner).executorProvider.get();
                                                StorageComponent component = (StorageComponent) this.source;
                                                HostSettings settings = component.getSettings();
                                                HostScheduler scheduler = component.getScheduler();
                                                ((Long) component.clusterExecutor.get()).longValue();
                                                return new TaskClassTrackingExecutor(taskExecutor, Defaults.DEFAULT_CONFIG, settings, scheduler);
                                            }
                                            // Index 5: a RequestSupplier around a ScopedRequest
                                            // over the media repository and the app's lifecycle
                                            // host.
                                            AppComponent appComponent = (AppComponent) owner;
                                            RegionDecoderPool service = appComponent.mediaRepository();
                                            LifecycleOwner host = appComponent.getLifecycleHost();
                                            ScopedRequest request = new ScopedRequest(service, host, 13, null);
                                            return new RequestSupplier(request);
                                        }
                                        // Index 4: a CleanupController. It reads the config store
                                        // twice, once for a ConfigCallback and once for a
                                        // ConfigAction, and takes the storage component's
                                        // deferredSource through CachingProviders.lazy.
                                        AppComponent appComponent = (AppComponent) this.owner;
                                        ConfigStore configStore = (ConfigStore) appComponent.configStoreProvider.get();
                                        ConfigCallback configCallback = new ConfigCallback(configStore, 14);
                                        UsageLogger service = appComponent.usageLogger();
                                        LazyValue deferredSource = CachingProviders.lazy(((StorageComponent) source).deferredSource);
                                        Context context = (Context) appComponent.contextProvider.get();
                                        ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) appComponent.executorProvider.get();
                                        ConfigStore actionStore = (ConfigStore) appComponent.configStoreProvider.get();
                                        ConfigAction configAction = new ConfigAction(actionStore, 10);
                                        EventSink eventSink = (EventSink) appComponent.eventSinkProvider.get();
                                        return new CleanupController(configCallback, service, deferredSource, context, taskExecutor, configAction, eventSink);
                                    }
                                    // Index 3: the settings value of the StorageComponent's host.
                                    return ((StorageComponent) this.source).getSettings().getValue();
                                }
                                // Index 2: a new ItemSet of a default entry and a scheduled entry.
                                DefaultEntry defaultEntry = new DefaultEntry();
                                StorageComponent component = (StorageComponent) this.source;
                                HostScheduler scheduler = component.getScheduler();
                                HostSettings settings = component.getSettings();
                                ((Long) component.clusterExecutor.get()).longValue();
                                return ItemSet.of(defaultEntry, new ScheduledEntry(scheduler, settings));
                            }
                            // Index 1: monitors built from the StorageComponent's lifecycleBinder
                            // and sessionCache fields.
                            StorageComponent component = (StorageComponent) this.source;
                            return ComponentMonitors.create(component.lifecycleBinder, component.sessionCache);
                        }
                        // Index 0: a SchedulerExecutor using the storage component's scheduler.
                        Executor executor = (Executor) ((AppComponent) this.owner).lightweightExecutorProvider.get();
                        HostScheduler scheduler = ((StorageComponent) this.source).getScheduler();
                        return new SchedulerExecutor(scheduler, executor, 4);
                    }
                    // Kind 3 serves ScanComponent and reaches it only through HostedComponent, so
                    // its scopes come from lifecycleBinder(), monitorEntries() and
                    // settingsValue().
                    int index = this.index;
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                if (index != 3) {
                                    // Index 4 and above: a TaskClassTrackingExecutor, which
                                    // ScanComponent requests as its pending scope.
                                    ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) ((AppComponent) this.owner).executorProvider.get();
                                    HostedComponent component = (HostedComponent) this.source;
                                    HostSettings settings = component.getSettings();
                                    HostScheduler scheduler = component.getScheduler();
                                    ((Long) component.settingsValue().get()).longValue();
                                    return new TaskClassTrackingExecutor(taskExecutor, Defaults.DEFAULT_CONFIG, settings, scheduler);
                                }
                                // Index 3: the host settings value.
                                return ((HostedComponent) this.source).getSettings().getValue();
                            }
                            // Index 2: a new entry ItemSet on each call.
                            DefaultEntry defaultEntry = new DefaultEntry();
                            HostedComponent component = (HostedComponent) this.source;
                            HostScheduler scheduler = component.getScheduler();
                            HostSettings settings = component.getSettings();
                            ((Long) component.settingsValue().get()).longValue();
                            return ItemSet.of(defaultEntry, new ScheduledEntry(scheduler, settings));
                        }
                        // Index 1: monitors built from the HostedComponent's lifecycleBinder() and
                        // monitorEntries() scopes.
                        HostedComponent component = (HostedComponent) this.source;
                        return ComponentMonitors.create(component.lifecycleBinder(), component.monitorEntries());
                    }
                    // Index 0: a SchedulerExecutor on the component's scheduler.
                    Executor executor = (Executor) ((AppComponent) this.owner).lightweightExecutorProvider.get();
                    HostScheduler scheduler = ((HostedComponent) this.source).getScheduler();
                    return new SchedulerExecutor(scheduler, executor, 4);
                }
                // Kind 2 serves ResultComponent, also through HostedComponent.
                int index = this.index;
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // owner is the AppComponent here, as for every kind below 5.
                                FaceClusterStore clusterStore = (FaceClusterStore) ((AppComponent) this.owner).faceClusterStoreProvider.get();
                                new ClusterManager(clusterStore);
                                // Index 4 and above returns a ScopedService over the app's
                                // lifecycle host and scheduled executor, which ResultComponent
                                // requests as its pending scope.
                                AppComponent appComponent = (AppComponent) this.owner;
                                LifecycleOwner host = appComponent.getLifecycleHost();
                                ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) appComponent.executorProvider.get();
                                return new ScopedService(host, taskExecutor);
                            }
                            // Index 3: the host settings value.
                            return ((HostedComponent) source).getSettings().getValue();
                        }
                        // Index 2: a new entry ItemSet.
                        DefaultEntry defaultEntry = new DefaultEntry();
                        HostedComponent component = (HostedComponent) this.source;
                        HostScheduler scheduler = component.getScheduler();
                        HostSettings settings = component.getSettings();
                        ((Long) component.settingsValue().get()).longValue();
                        return ItemSet.of(defaultEntry, new ScheduledEntry(scheduler, settings));
                    }
                    // Index 1: monitors built from the HostedComponent's lifecycleBinder() and
                    // monitorEntries() scopes.
                    HostedComponent component = (HostedComponent) this.source;
                    return ComponentMonitors.create(component.lifecycleBinder(), component.monitorEntries());
                }
                // Index 0: a SchedulerExecutor on the component's scheduler.
                Executor executor = (Executor) ((AppComponent) this.owner).lightweightExecutorProvider.get();
                HostScheduler scheduler = ((HostedComponent) this.source).getScheduler();
                return new SchedulerExecutor(scheduler, executor, 4);
            }
            // Kind 1 serves FaceComponent and defines only indexes 0 to 2, so any index of 3 or
            // more returns the settings value.
            int index = this.index;
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        return ((HostedComponent) this.source).getSettings().getValue();
                    }
                    DefaultEntry defaultEntry = new DefaultEntry();
                    HostedComponent component = (HostedComponent) this.source;
                    HostScheduler scheduler = component.getScheduler();
                    HostSettings settings = component.getSettings();
                    ((Long) component.settingsValue().get()).longValue();
                    return ItemSet.of(defaultEntry, new ScheduledEntry(scheduler, settings));
                }
                HostedComponent component = (HostedComponent) this.source;
                return ComponentMonitors.create(component.lifecycleBinder(), component.monitorEntries());
            }
            Executor executor = (Executor) ((AppComponent) this.owner).lightweightExecutorProvider.get();
            HostScheduler scheduler = ((HostedComponent) this.source).getScheduler();
            return new SchedulerExecutor(scheduler, executor, 4);
        }
        // Kind 0 reads ClusterComponent's fields directly, because that class does not implement
        // HostedComponent.
        switch (this.index) {
            case 0:
                {
                    Executor executor = (Executor) ((AppComponent) this.owner).lightweightExecutorProvider.get();
                    HostScheduler scheduler = ((ClusterComponent) this.source).getScheduler();
                    return new SchedulerExecutor(scheduler, executor, 4);
                }
            case 1:
                {
                    ClusterComponent component = (ClusterComponent) this.source;
                    return ComponentMonitors.create(component.lifecycleBinder, component.sessionCache);
                }
            case 2:
                {
                    DefaultEntry defaultEntry = new DefaultEntry();
                    ClusterComponent component = (ClusterComponent) this.source;
                    HostScheduler scheduler = component.getScheduler();
                    HostSettings settings = component.getSettings();
                    ((Long) component.clusterExecutor.get()).longValue();
                    return ItemSet.of(defaultEntry, new ScheduledEntry(scheduler, settings));
                }
            case 3:
                return ((ClusterComponent) this.source).getSettings().getValue();
            // Index 4: a SqlHelper over the media repository, used as ClusterComponent's pending
            // scope.
            case 4:
                {
                    RegionDecoderPool service = ((AppComponent) this.owner).mediaRepository();
                    return new SqlHelper(service, null);
                }
            // Index 5: a TaskClassTrackingExecutor, used as ClusterComponent's result scope.
            case 5:
                {
                    ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) ((AppComponent) this.owner).executorProvider.get();
                    ClusterComponent component = (ClusterComponent) this.source;
                    HostSettings settings = component.getSettings();
                    HostScheduler scheduler = component.getScheduler();
                    ((Long) component.clusterExecutor.get()).longValue();
                    return new TaskClassTrackingExecutor(taskExecutor, Defaults.DEFAULT_CONFIG, settings, scheduler);
                }
            // Index 6: a FlagStore built from the app context, content resolver and executor, plus
            // a SqlHelper from the component's index 7 scope. That scope is not cached, so each
            // FlagStore receives its own SqlHelper.
            case 6:
                {
                    AppComponent appComponent = (AppComponent) this.owner;
                    Context context = (Context) appComponent.contextProvider.get();
                    ContentResolver resolver = appComponent.getContentResolver2();
                    ListeningScheduledExecutorService taskExecutor = (ListeningScheduledExecutorService) appComponent.executorProvider.get();
                    SqlHelper sqlHelper = (SqlHelper) ((ClusterComponent) this.source).resolverProvider.get();
                    return new FlagStore(context, resolver, taskExecutor, sqlHelper);
                }
            // Index 7 and any unmatched value: a SqlHelper over the app context.
            default:
                {
                    Context context = (Context) ((AppComponent) this.owner).contextProvider.get();
                    return new SqlHelper((Object) context, (byte[]) null);
                }
        }
    }

    /**
     * The marker only selects this overload, and its value is never read. Used for kind 5 and
     * above, where get() casts owner to the component and source to AppComponent.
     */
    public ProviderFactory(AppComponent appComponent, Object component, int index, int kind, byte[] marker) {
        this.kind = kind;
        this.source = appComponent;
        this.owner = component;
        this.index = index;
    }
}
