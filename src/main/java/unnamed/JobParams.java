/*
 * Holds the fourteen dependencies and settings of one job as public final fields. Either of two
 * constructors fills them, taking the same slots in a different order and with different parameter
 * types. Most fields are typed Object, so readers cast them to what the instance actually holds;
 * the image labeling step, for instance, casts request to TaskDatabase and mediaSource to a
 * LabelingSource.
 */
package unnamed;

import j$.util.Optional;

public final class JobParams {
    /**
     * Typed Object so both constructors can store their differing parameter types here; the
     * concrete type held depends on which constructor ran.
     */
    public final Object scheduler;
    public final Object dataSource;
    public final Object cache;
    public final Executor2 executor;
    public final RegionDecoderPool repository;
    public final TaskDatabase database;
    public final Object mediaSource;
    public final Object context;
    public final long timeoutMillis;
    public final Object request;
    public final Optional optionalListener;
    public final FutureListener listenerHost;
    public final ExecutorScope jobLogger;
    public final RegionDecoderPool fileStore;

    public JobParams(
            FutureListener scheduler,
            CursorDb dataSource,
            DeviceFolderDao cache,
            Executor2 executor,
            RegionDecoderPool repository,
            TaskDatabase database,
            CursorDb mediaSource,
            LazyRef context,
            long timeoutMillis,
            JobRequest request,
            Optional optionalListener,
            FutureListener listenerHost,
            ExecutorScope jobLogger,
            RegionDecoderPool fileStore) {
        this.scheduler = scheduler;
        this.dataSource = dataSource;
        this.cache = cache;
        this.executor = executor;
        this.repository = repository;
        this.database = database;
        this.mediaSource = mediaSource;
        this.context = context;
        this.timeoutMillis = timeoutMillis;
        this.request = request;
        this.optionalListener = optionalListener;
        this.listenerHost = listenerHost;
        this.jobLogger = jobLogger;
        this.fileStore = fileStore;
    }

    /**
     * Assigns each parameter to the field of the same name, so context here holds a
     * SqlQueryBuilder and request a TaskDatabase, where the first constructor stores a LazyRef and
     * a JobRequest in them.
     */
    public JobParams(
            SqlQueryBuilder context,
            TaskDatabase request,
            LabelStore cache,
            Executor2 executor,
            RegionDecoderPool repository,
            TaskDatabase database,
            FutureListener listenerHost,
            CursorDb scheduler,
            LazyRef dataSource,
            long timeoutMillis,
            ImageSource mediaSource,
            Optional optionalListener,
            ExecutorScope jobLogger,
            RegionDecoderPool fileStore) {
        this.context = context;
        this.request = request;
        this.cache = cache;
        this.executor = executor;
        this.repository = repository;
        this.database = database;
        this.listenerHost = listenerHost;
        this.scheduler = scheduler;
        this.dataSource = dataSource;
        this.timeoutMillis = timeoutMillis;
        this.mediaSource = mediaSource;
        this.optionalListener = optionalListener;
        this.jobLogger = jobLogger;
        this.fileStore = fileStore;
    }
}
