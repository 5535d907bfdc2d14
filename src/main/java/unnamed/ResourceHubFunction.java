package unnamed;

// The step after a job's run: loads the next batch of rows through the hub. Kind 1 (the only one
// built) reads up to limit unflagged person rows for face thumbnailing.
public class ResourceHubFunction implements AsyncFunction {
    private final ResourceHub hub;
    private final long limit;
    private final int kind;

    public ResourceHubFunction(ResourceHub hub, long limit, int kind) {
        this.hub = hub;
        this.limit = limit;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object jobResult) {
        switch (kind) {
            case 1:
                return hub.loadPt(limit);
            default:
                throw new IllegalStateException("ResourceHubFunction: unknown kind " + kind);
        }
    }
}
