package unnamed;

// A result future that owns resources: what is registered in closeables is closed once the future is done.
public final class ContentQuery {
    public final CloseableRegistry closeables = new CloseableRegistry();
    private final ListenableFuture future;

    public ContentQuery(ListenableFuture future) {
        this.future = future;
        future.addListener(closeables::closeAll, DirectExecutor.INSTANCE);
    }

    public ListenableFuture toFuture() {
        return future;
    }
}
