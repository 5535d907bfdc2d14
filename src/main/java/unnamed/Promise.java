package unnamed;

// A future that its owner completes with set or fail.
public final class Promise extends PendingFuture {
    public boolean fail(Throwable t) {
        return setException(t);
    }
}
