package unnamed;

// Supplies the data of a request when asked.
public interface RequestSource {
    ListenableFuture fetch();
}
