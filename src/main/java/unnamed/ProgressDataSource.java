package unnamed;

/**
 * The progress shown by a progress dialog: a running task sets it, and each load gives the latest
 * value (0 until the first update).
 */
public final class ProgressDataSource implements SubscribableSource {
    private volatile int progress;

    public ProgressDataSource(ContextHolder dependencies) {
        dependencies.getClass();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int value) {
        this.progress = value;
    }

    @Override
    public ListenableFuture load() {
        return Futures.immediateFuture(progress);
    }
}
