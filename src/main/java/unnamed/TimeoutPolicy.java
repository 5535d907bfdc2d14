package unnamed;

// How long a flag read may wait before its default is used; 0 waits without limit.
public final class TimeoutPolicy {
    public final long timeoutMillis;

    public TimeoutPolicy(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }
}
