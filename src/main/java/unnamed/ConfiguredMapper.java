/*
 * Async step that rewrites a media record as synced or unsynced, according to the flag fixed at
 * construction, and returns the future from saving it through the owner's resource hub.
 */
package unnamed;

public final class ConfiguredMapper
        implements AsyncFunction {

    public final MediaLoader owner;
    public final boolean flag;

    public ConfiguredMapper(MediaLoader owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    @Override
    public final ListenableFuture apply(Object rawRecord) {
        MediaRecord record = (MediaRecord) rawRecord;
        MediaRecord pruned =
            flag
                ? new SyncRecordBuilder(record).markSynced().build()
                : new SyncRecordBuilder(record).markUnsynced().build();
        return owner.resourceHub.saveMedia(pruned);
    }
}
