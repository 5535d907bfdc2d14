package unnamed;

// The source of a batch job's items: load gives the next batch to process.
public class BatchDataSource {
    private final AsyncCallable loader;

    public BatchDataSource(AsyncCallable loader) {
        this.loader = loader;
    }

    public ListenableFuture load() {
        try {
            return loader.call();
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
