package unnamed;

import j$.util.Optional;
import java.util.concurrent.Executor;

// What the trash cleanup job runs with: logger, trace updater, metrics, the media store, reporter, completion hub and executor.
public class TrashCleanupJobHost {
    public final Provider loggerProvider;
    public final Optional features;
    public final AppComponents metrics;
    public final ResourceHub mediaStore;
    public final JobReporter reporter;
    public final ResourceHub completionHub;
    public final Executor executor;

    public TrashCleanupJobHost(Provider loggerProvider, Optional features, AppComponents metrics, ResourceHub mediaStore, JobReporter reporter, ResourceHub completionHub, Executor executor) {
        this.loggerProvider = loggerProvider;
        this.features = features;
        this.metrics = metrics;
        this.mediaStore = mediaStore;
        this.reporter = reporter;
        this.completionHub = completionHub;
        this.executor = executor;
    }
}
