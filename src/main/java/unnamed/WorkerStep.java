package unnamed;

// Kind 11: hands the value to the worker host.
public final class WorkerStep implements AsyncFunction {
    private final Object host;
    private final int kind;

    public WorkerStep(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public ListenableFuture apply(Object value) {
        return ((WorkerHost) host).run(value);
    }
}
