package unnamed;

// Runs when a load's future completes: a cancelled load also drops its image request.
public final class RequestCleanup implements Runnable {
    private final PendingFuture future;
    private final ImageResult image;

    public RequestCleanup(PendingFuture future, ImageResult image) {
        this.future = future;
        this.image = image;
    }

    @Override
    public void run() {
        if (future.isCancelled() && !image.isCleared()) {
            image.clear();
        }
    }
}
