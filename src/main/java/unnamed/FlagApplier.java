package unnamed;

public final class FlagApplier implements Acceptor {
    public final boolean enabled;

    public FlagApplier(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void accept(Object obj) {
        // Every listener must be a StreamSink, and each receives v(enabled).
        StreamSink listener = (StreamSink) obj;
        int i = SurfaceCallbacks.DEFAULT_INDEX;
        listener.v(enabled);
    }
}
