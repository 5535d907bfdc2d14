package unnamed;

// The fragment's flow for acting on a collection of media (batch move, copy, share, trash): the
// fragment it runs in and the services the flow's steps use.
public final class CollectionFlow {
    public final Fragment fragment;
    public final EventLogger eventLogger;
    public final BatchConfig batchConfig;
    public final AuditSink auditSink;
    public final MediaStorePermissionGranter permissionGranter;
    public final AppComponents logger;
    public final LazyValue errorReporter;

    public CollectionFlow(Fragment fragment, EventLogger eventLogger, BatchConfig batchConfig, AuditSink auditSink,
            MediaStorePermissionGranter permissionGranter, AppComponents logger, LazyValue errorReporter) {
        this.fragment = fragment;
        this.eventLogger = eventLogger;
        this.batchConfig = batchConfig;
        this.auditSink = auditSink;
        this.permissionGranter = permissionGranter;
        this.logger = logger;
        this.errorReporter = errorReporter;
    }
}
