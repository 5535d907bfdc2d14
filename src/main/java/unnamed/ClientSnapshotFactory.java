/*
 * Pairs a byte key with the held app info in a ClientSnapshotUpdater and returns it as an already
 * completed future; a key of any other message type fails the ByteData cast.
 */
package unnamed;

public final class ClientSnapshotFactory implements WriterFactory {
    final AppInfo snapshot;

    public ClientSnapshotFactory(AppInfo snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public final ListenableFuture create(MessageLite key) {
        AppInfo info = this.snapshot;
        ByteData key2 = (ByteData) key;
        return FutureUtil.immediate(new ClientSnapshotUpdater(info, key2));
    }
}
