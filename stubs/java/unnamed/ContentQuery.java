// Stand-in for Guava's ClosingFuture: a future that closes its registered resources when done.
package unnamed;

public final class ContentQuery {
    // The logger that a closing future reports unclosed resources to.
    public static final Tag tag = new Tag(ContentQuery.class);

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
