package unnamed;

public final class StorageSnapshotFactory implements WriterFactory {
    @Override
    public final ResultFuture create(MessageBase storageSnapshotId) {
        StorageInfo storageSnapshot = (StorageInfo) storageSnapshotId;
        return FutureUtil.immediate(new StorageSnapshotUpdater(storageSnapshot));
    }
}
