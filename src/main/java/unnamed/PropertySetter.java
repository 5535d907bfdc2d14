package unnamed;

// Gives the save path's provider: the future of where a save goes.
public final class PropertySetter {
    private final AsyncCallable provider;

    public PropertySetter(AsyncCallable provider) {
        this.provider = provider;
    }

    public ListenableFuture getProvider() {
        try {
            return this.provider.call();
        } catch (Exception e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
