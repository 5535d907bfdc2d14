/*
 * Holds what a storage-metric collection run needs and starts that run. onStart registers this
 * service with the listener registry and submits a PackageStatsCollector on the executor. The
 * collector then reads this object's context, preferences, stats supplier, the MetricSender built
 * in the constructor, and SEND_INTERVAL_MILLIS.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class PackageMetricService extends ServiceBase
        implements LifecycleCallbacks, Registrable {

    /**
     * Minimum gap between sends: 12 hours, or 43,200,000 ms. The collector skips any run that
     * starts sooner than this after the stored send time.
     */
    public static final long SEND_INTERVAL_MILLIS;
    public final MetricSender client;
    private final Executor executor;
    public final Context context;
    public final ComponentProvider2 statsSupplier;
    public final PreferencesHolder preferencesHolder;
    private final ListenerRegistry listenerRegistry;

    public PackageMetricService(
            AppComponents components,
            Context context,
            ListenerRegistry registry,
            Executor executor,
            ComponentProvider2 statsSupplier,
            PreferencesHolder preferences,
            LazyValue lazyValue) {
        super(null, null);
        this.client = components.newSessionTask(executor, statsSupplier, lazyValue);
        this.executor = executor;
        this.context = context;
        this.statsSupplier = statsSupplier;
        this.preferencesHolder = preferences;
        this.listenerRegistry = registry;
    }

    static {
        SEND_INTERVAL_MILLIS = TimeUnit.HOURS.toMillis(12);
    }

    @Override
    public final void onStart(PrimesEvent eventType) {
        this.listenerRegistry.register(this);
        FutureUtils.submitAsync(new PackageStatsCollector(this), this.executor);
    }

    @Override
    public final void onStop(PrimesEvent eventType) {}

    @Override
    public final void onRegister() {
        // Removes this service from the registry that onStart added it to.
        listenerRegistry.unregister(this);
    }
}
