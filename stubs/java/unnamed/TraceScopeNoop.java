// Stand-in for the framework's disabled trace scope: closing it does nothing to the thread's spans.
package unnamed;

public final class TraceScopeNoop extends TraceSpan {
    public TraceScopeNoop(int reason) {
        super("(tracing off)", null);
    }
}
