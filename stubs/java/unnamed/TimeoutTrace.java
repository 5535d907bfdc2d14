// Stand-in for the framework's timeout trace: the span and start time of work that may time out.
package unnamed;

public class TimeoutTrace {
    public final TraceSpan span;
    public final long startNanos;

    public TimeoutTrace(TraceSpan span) {
        this.span = span;
        this.startNanos = System.nanoTime();
    }
}
