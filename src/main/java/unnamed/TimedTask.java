package unnamed;

// A logged request and when it was made (System.nanoTime), as an event payload (kind 0).
public final class TimedTask {
    public final Object request;
    public final long startNanos;
    private final int kind;

    public TimedTask(Object request, long startNanos, int kind) {
        this.request = request;
        this.startNanos = startNanos;
        this.kind = kind;
    }
}
