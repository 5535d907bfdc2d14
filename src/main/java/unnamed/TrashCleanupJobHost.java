package unnamed;

import j$.util.Optional;
import java.util.concurrent.Executor;

// What the trash cleanup job runs with: logger, trace updater, metrics, the media store, reporter,
// completion hub and executor; the job scheduler it runs under, the flag that enables it, how long
// trashed items are kept, the trash store it deletes from and its own metadata store (when it last
// ran).
public class TrashCleanupJobHost {
    public final Provider loggerProvider;
    public final Optional features;
    public final AppComponents metrics;
    public final ResourceHub mediaStore;
    public final JobReporter reporter;
    public final ResourceHub completionHub;
    public final Executor executor;
    public final RegionDecoderPool jobScheduler;
    public final BuildTypeFlags storage;
    public final long retentionMillis;
    public final RegionDecoderPool trashStore;
    public final SqlQueryBuilder metadataStore;

    public TrashCleanupJobHost(Provider loggerProvider, Optional features, AppComponents metrics, ResourceHub mediaStore, JobReporter reporter, ResourceHub completionHub, Executor executor,
            RegionDecoderPool jobScheduler, BuildTypeFlags storage, long retentionMillis, RegionDecoderPool trashStore, SqlQueryBuilder metadataStore) {
        this.loggerProvider = loggerProvider;
        this.features = features;
        this.metrics = metrics;
        this.mediaStore = mediaStore;
        this.reporter = reporter;
        this.completionHub = completionHub;
        this.executor = executor;
        this.jobScheduler = jobScheduler;
        this.storage = storage;
        this.retentionMillis = retentionMillis;
        this.trashStore = trashStore;
        this.metadataStore = metadataStore;
    }
}
