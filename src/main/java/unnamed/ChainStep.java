package unnamed;

// The step that ResourceHub.chain adds after a future: kind 1 runs the hub's registered runnables
// (cache resets) once the future's value is in, then passes the value on.
public final class ChainStep implements AsyncFunction {
    private final ResourceHub hub;
    private final Object source;
    private final int kind;

    public ChainStep(ResourceHub hub, Object source, int kind) {
        this.hub = hub;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object value) {
        if (kind == 1) {
            hub.runAll();
            return Futures.immediateFuture(value);
        }
        throw new IllegalArgumentException("Unknown chain step " + kind);
    }
}
