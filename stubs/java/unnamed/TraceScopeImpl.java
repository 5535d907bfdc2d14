// Stand-in for the framework's trace scope over a span: closing it ends the span.
package unnamed;

public final class TraceScopeImpl extends TraceSpan {
    private final TraceSpan span;

    public TraceScopeImpl(Object span, int kind) {
        super(((TraceSpan) span).name, ((TraceSpan) span).parent);
        this.span = (TraceSpan) span;
    }

    @Override
    public void close() {
        finish();
        span.close();
    }
}
