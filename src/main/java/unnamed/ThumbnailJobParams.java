/*
 * Holds the dependencies of two jobs in one immutable object. The public thirteen-argument
 * constructor fills the thumbnail job's parts and leaves the gate unset. The ten-argument one
 * fills the seven shared parts plus the client-snapshot gate, timeout and logger, and leaves the
 * thumbnail-only parts null. Both delegate to one private constructor that assigns every field, so
 * a reader must know which constructor built the instance before relying on a field.
 */
package unnamed;

// What the thumbnail and client-snapshot jobs run with (one holder for both jobs' dependencies).
public class ThumbnailJobParams {
    /**
     * Both public constructors fill the first seven fields; whether the rest are set depends on
     * which constructor ran.
     */
    public final Object statusLoggerProvider;
    public final Object jobTracker;
    public final Object taskDatabase;
    public final Object builderProvider;
    public final Object dataHolderFactory;
    public final Object resultObserver;
    public final Object metadataStore;
    public final Object dataHolder;
    public final Object scheduler;
    public final Object mediaDatabase;
    public final Object context;
    public final Object dataSource;
    public final Object taskRunner;
    // The client-snapshot job's gate (DispatchingFunction 3): its availability flag, the time that
    // must pass between two runs, and the job state whose lock the run holds.
    public final BuildTypeFlags retryPolicy;
    public final long timeoutMillis;
    public final RegionDecoderPool analyticsLogger;

    public ThumbnailJobParams(Object statusLoggerProvider, Object jobTracker, Object taskDatabase, Object builderProvider, Object dataHolderFactory, Object resultObserver, Object metadataStore, Object dataHolder, Object scheduler, Object mediaDatabase, Object context, Object dataSource, Object taskRunner) {
        // Passes null for the gate and logger and 0 for timeoutMillis, so an instance built this
        // way has no gate.
        this(statusLoggerProvider, jobTracker, taskDatabase, builderProvider, dataHolderFactory, resultObserver,
                metadataStore, dataHolder, scheduler, mediaDatabase, context, dataSource, taskRunner, null, 0, null);
    }

    // The client-snapshot job: the parts JobRunner 2 and 3 read, and its gate.
    public ThumbnailJobParams(Object statusLoggerProvider, Object jobTracker, Object taskDatabase, Object builderProvider,
                              Object dataHolderFactory, Object resultObserver, Object metadataStore,
                              BuildTypeFlags retryPolicy, long timeoutMillis, RegionDecoderPool analyticsLogger) {
        // Nulls fill the six thumbnail-only slots; only the shared seven and the gate, timeout and
        // logger carry values.
        this(statusLoggerProvider, jobTracker, taskDatabase, builderProvider, dataHolderFactory, resultObserver,
                metadataStore, null, null, null, null, null, null, retryPolicy, timeoutMillis, analyticsLogger);
    }

    /**
     * This is the single place that assigns all sixteen final fields, so a new field needs a
     * parameter here and a value in both delegating calls.
     */
    private ThumbnailJobParams(Object statusLoggerProvider, Object jobTracker, Object taskDatabase, Object builderProvider,
                               Object dataHolderFactory, Object resultObserver, Object metadataStore, Object dataHolder,
                               Object scheduler, Object mediaDatabase, Object context, Object dataSource, Object taskRunner,
                               BuildTypeFlags retryPolicy, long timeoutMillis, RegionDecoderPool analyticsLogger) {
        this.statusLoggerProvider = statusLoggerProvider;
        this.jobTracker = jobTracker;
        this.taskDatabase = taskDatabase;
        this.builderProvider = builderProvider;
        this.dataHolderFactory = dataHolderFactory;
        this.resultObserver = resultObserver;
        this.metadataStore = metadataStore;
        this.dataHolder = dataHolder;
        this.scheduler = scheduler;
        this.mediaDatabase = mediaDatabase;
        this.context = context;
        this.dataSource = dataSource;
        this.taskRunner = taskRunner;
        this.retryPolicy = retryPolicy;
        this.timeoutMillis = timeoutMillis;
        this.analyticsLogger = analyticsLogger;
    }
}
