package unnamed;

import android.content.ContentResolver;

import j$.util.Optional;

// What moving media to the trash and back works with: the media store and its resolver, the
// trash directory and its quota, the database tasks to run after a change, and the executor.
public final class TrashRepository {
    public final MediaStoreClient permissionChecker;
    public final AsyncContentResolver source;
    public final ContentResolver contentResolver;
    public final ResourceHub resources;
    public final TrashDirectory fileStore;
    public final TrashDirectory quota;
    public final ContextHolder contextHolder;
    public final TaskHost store;
    public final FlagStore fileProcessor;
    public final AuditSink progressTracker;
    // The trash size limit in bytes, from the flags.
    public final long flagValue;
    public final AuditSink auditSink;
    public final ResourceHub hub;
    public final Optional optionalBackupHub;
    public final Optional optionalHub;
    public final AppComponents logger;
    public final ListeningScheduledExecutorService executor;

    public TrashRepository(MediaStoreClient mediaStoreClient, AsyncContentResolver resolverWrapper,
            ContentResolver resolver, ResourceHub databaseTask, TrashDirectory trashDirectory,
            ContextHolder contextHolder, TaskHost taskHost, FlagStore fileLocator, AuditSink contentScope,
            long flagValue, AuditSink auditSink, ResourceHub storedTask, Optional backupTask, Optional shareTask,
            AppComponents logger, ListeningScheduledExecutorService executor) {
        this.permissionChecker = mediaStoreClient;
        this.source = resolverWrapper;
        this.contentResolver = resolver;
        this.resources = databaseTask;
        this.fileStore = trashDirectory;
        this.quota = trashDirectory;
        this.contextHolder = contextHolder;
        this.store = taskHost;
        this.fileProcessor = fileLocator;
        this.progressTracker = contentScope;
        this.flagValue = flagValue;
        this.auditSink = auditSink;
        this.hub = storedTask;
        this.optionalBackupHub = backupTask;
        this.optionalHub = shareTask;
        this.logger = logger;
        this.executor = executor;
    }
}
