package unnamed;

// A step that may or may not have work to do; call starts it and its future completes when done.
public interface ConditionalTask {
    ListenableFuture call();
}
