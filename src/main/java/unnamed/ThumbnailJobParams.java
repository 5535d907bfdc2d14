package unnamed;

// What the thumbnail and client-snapshot jobs run with (one holder for both jobs' dependencies).
public class ThumbnailJobParams {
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

    public ThumbnailJobParams(Object statusLoggerProvider, Object jobTracker, Object taskDatabase, Object builderProvider, Object dataHolderFactory, Object resultObserver, Object metadataStore, Object dataHolder, Object scheduler, Object mediaDatabase, Object context, Object dataSource, Object taskRunner) {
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
    }
}
