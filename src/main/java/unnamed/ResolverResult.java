package unnamed;

// A resolver with the async work whose result it resolves; the work starts on the first future().
public final class ResolverResult {
    public final BoundedResolver resolver;
    public final AsyncCallable work;
    private ListenableFuture future;

    public ResolverResult(BoundedResolver resolver, AsyncCallable work) {
        this.resolver = resolver;
        this.work = work;
    }

    public synchronized ListenableFuture future() {
        if (future == null) {
            future = Futures.submitAsync(work, DirectExecutor.INSTANCE);
        }
        return future;
    }
}
