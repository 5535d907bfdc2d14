package unnamed;

// The trash cleanup job's setup: the job scheduler it runs under, the flag that enables it,
// how long trashed items are kept, and the trash store it deletes from.
public final class TrashCleanup {
    public final RegionDecoderPool jobScheduler;
    public final BuildTypeFlags storage;
    public final long retentionMillis;
    public final RegionDecoderPool trashStore;

    public TrashCleanup(RegionDecoderPool jobScheduler, BuildTypeFlags storage, long retentionMillis, RegionDecoderPool trashStore) {
        this.jobScheduler = jobScheduler;
        this.storage = storage;
        this.retentionMillis = retentionMillis;
        this.trashStore = trashStore;
    }
}
