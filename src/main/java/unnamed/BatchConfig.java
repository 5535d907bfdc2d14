package unnamed;

import j$.util.Optional;

// What a collection's batch jobs (move to trash, back up, share) work with: the media store, the
// content resolver, the trash flag, the database and the optional backup and share tasks.
public final class BatchConfig {
    public final RegionDecoderPool mediaRepository;
    public final AsyncContentResolver resolver;
    public final long trashFlag;
    public final ResourceHub databaseTask;
    public final Optional backupTask;
    public final Optional shareTask;
    public final ListeningScheduledExecutorService executor;

    public BatchConfig(RegionDecoderPool mediaRepository, AsyncContentResolver resolver, long trashFlag,
            ResourceHub databaseTask, Optional backupTask, Optional shareTask,
            ListeningScheduledExecutorService executor) {
        this.mediaRepository = mediaRepository;
        this.resolver = resolver;
        this.trashFlag = trashFlag;
        this.databaseTask = databaseTask;
        this.backupTask = backupTask;
        this.shareTask = shareTask;
        this.executor = executor;
    }

    // The media items with these ids.
    public ListenableFuture loadByIds(java.util.List ids) {
        return mediaRepository.loadByIds(ids);
    }
}
