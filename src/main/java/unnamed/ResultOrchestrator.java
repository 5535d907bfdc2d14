package unnamed;

// Runs one computation at a time: the future of the run in progress, or null when none runs.
public final class ResultOrchestrator {
    public volatile ListenableFuture pendingFuture;

    // Starts the work unless a run is in progress; either way gives the run's future.
    public synchronized ListenableFuture runOnce(AsyncCallable work) {
        if (pendingFuture != null && !pendingFuture.isDone()) {
            return pendingFuture;
        }
        try {
            pendingFuture = work.call();
        } catch (Exception e) {
            pendingFuture = Futures.immediateFailedFuture(e);
        }
        return pendingFuture;
    }
}
