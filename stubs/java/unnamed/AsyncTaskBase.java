// Stand-in for Dagger producers' producer base under the name some producers use (keyed by a TransformKey): AsyncTransform does the work.
package unnamed;

public abstract class AsyncTaskBase extends AsyncTransform {
    private final TransformKey token;

    // monitorProvider: the production monitor of the graph (no monitoring here)
    protected AsyncTaskBase(Provider monitorProvider, TransformKey token, Provider executorProvider) {
        super(monitorProvider, token, executorProvider);
        this.token = token;
    }

    // The produced future as get() gives it (a failure to start is thrown, not wrapped).
    @Override
    public ListenableFuture produce() {
        return get();
    }

    @Override
    public String toString() {
        return token.toString();
    }
}
