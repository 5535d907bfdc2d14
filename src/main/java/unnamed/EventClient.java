package unnamed;

// Sends client events (feedback and the like); the future completes once the event is handed over.
public interface EventClient {
    ListenableFuture f(EventSpec event);
}
