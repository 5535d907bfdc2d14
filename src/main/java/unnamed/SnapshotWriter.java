/*
 * Fills a ClientSnapshot builder in place: it writes the stored config, then builds a separate
 * Config carrying the key and merges it into the same builder.
 */
package unnamed;

/** Constructs a ClientSnapshot by writing to a builder. */
public final class SnapshotWriter implements MessageConsumer {

  public final SnapshotConfig config;
  public final SnapshotKey key;

  public SnapshotWriter(SnapshotConfig config, SnapshotKey key) {
    this.config = config;
    this.key = key;
  }

  /** Writes into the provided ClientSnapshot builder. */
  @Override
  public final void accept(MessageBuilder builder) {
    MessageBuilder messageBuilder = builder;
    MessageBuilder snapshot = messageBuilder;
    // The config and bit 2 are written straight into the builder's instance, which must be mutable
    // first; a null config throws at getClass before the write.
    if (!snapshot.instance.isMutable()) {
      snapshot.makeMutable();
    }
    SnapshotConfig config = this.config;
    ClientSnapshot clientSnapshot = (ClientSnapshot) snapshot.instance;
    ClientSnapshot defaultInstance = ClientSnapshot.DEFAULT_INSTANCE;
    config.getClass();
    clientSnapshot.config = config;
    clientSnapshot.bits |= 2;

    MessageBuilder messageBuilder2 = Config.DEFAULT_INSTANCE.newBuilder();
    if (!messageBuilder2.instance.isMutable()) {
      messageBuilder2.makeMutable();
    }
    SnapshotKey key = this.key;
    Config keyConfig = (Config) messageBuilder2.instance;
    key.getClass();
    keyConfig.payload_ = key;
    keyConfig.bitField0_ |= 1;

    // The key reaches the snapshot only through this merge, with bit 1 set.
    messageBuilder.merge((Config) messageBuilder2.build());
  }
}
