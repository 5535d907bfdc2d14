package unnamed;

// Makes the snapshot writer for a snapshot id.
public interface WriterFactory {
    ListenableFuture create(MessageLite key);
}
