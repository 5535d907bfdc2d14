package unnamed;

// Once the session is ready (kind 4): runs the work given for the session.
public final class ChainedCallable implements AsyncFunction<Object, Object> {
    private final Object session;
    private final Object work;
    private final int kind;

    public ChainedCallable(Object session, Object work, int kind, Object marker) {
        this.session = session;
        this.work = work;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object ready) throws Exception {
        if (work instanceof AsyncFunction) {
            return ((AsyncFunction) work).apply(session);
        }
        return ((AsyncCallable) work).call();
    }
}
