package unnamed;

/** Creates SnapshotWriters for a fixed SnapshotConfig. */
public final class SnapshotWriterFactory implements MessageFunction {

  final SnapshotConfig config;

  public SnapshotWriterFactory(SnapshotConfig config) {
    this.config = config;
  }

  /** Creates a SnapshotWriter with the given key. */
  @Override
  public final ListenableFuture apply(MessageLite key) {
    SnapshotConfig config = this.config;
    SnapshotKey snapshotKey = (SnapshotKey) key;
    return Futures.immediateFuture(new SnapshotWriter(config, snapshotKey));
  }
}
