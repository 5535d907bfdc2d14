/*
 * Wraps a storage info message in a StorageSnapshotUpdater inside an already completed future; any
 * other message type fails the cast.
 */
package unnamed;

public final class StorageSnapshotFactory implements WriterFactory {
    @Override
    public final ListenableFuture create(MessageLite storageSnapshotId) {
        StorageInfo storageSnapshot = (StorageInfo) storageSnapshotId;
        return FutureUtil.immediate(new StorageSnapshotUpdater(storageSnapshot));
    }
}
