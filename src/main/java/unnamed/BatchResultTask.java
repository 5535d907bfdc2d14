package unnamed;

// Ends a sequential batch: hands the collected results of every element to the batch's combiner.
public final class BatchResultTask implements AsyncCallable {
    public final Object combiner;
    public final ListenableFuture results;

    public BatchResultTask(Object combiner, ListenableFuture results, int kind) {
        this.combiner = combiner;
        this.results = results;
    }

    @Override
    public ListenableFuture call() throws Exception {
        return ((AsyncFunction) combiner).apply(FutureUtils.getDone(results));
    }
}
