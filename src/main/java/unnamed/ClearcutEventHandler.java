package unnamed;

// Handles the payload of one logged event under a log name; the future completes once it is done.
public interface ClearcutEventHandler {
    ListenableFuture handleEvent(String logName, Object payload, boolean internal);
}
