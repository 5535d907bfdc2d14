package unnamed;

// The thumbnailer job's work (kind 7): starts the job request it is given.
public final class ThumbnailCallback implements AsyncFunction<Object, Object> {
    private final Object params;
    private final int kind;

    public ThumbnailCallback(Object params, int kind) {
        this.params = params;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object request) {
        return ((JobRequest) request).start();
    }
}
