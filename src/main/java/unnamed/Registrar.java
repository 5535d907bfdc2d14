package unnamed;

// Something that registers itself at startup; the future completes when it is done.
public interface Registrar {
    ListenableFuture initialize();
}
