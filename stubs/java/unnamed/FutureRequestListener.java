// Stand-in for a request listener that settles a future with the image request's result or failure.
package unnamed;

public final class FutureRequestListener implements RequestBuilder.Listener {
    private final PendingFuture future;

    public FutureRequestListener(PendingFuture future) {
        this.future = future;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onResourceReady(Object resource, Object model) {
        future.set(resource);
        // The target still gets the result.
        return false;
    }

    @Override
    public boolean onLoadFailed(Exception e, Object model) {
        future.setException(e);
        return false;
    }
}
