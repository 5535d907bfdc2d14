package unnamed;

// Work an app module runs for each account on sync; load starts it.
public interface AccountTask {
    ListenableFuture load() throws Exception;
}
