// Stand-in for the framework's trace scope over a section and an optional span: closing it ends both.
package unnamed;

public final class TraceScopeWrapper extends TraceSpan {
    private final TraceScope section;
    private final OptionalValue<?> span;

    public TraceScopeWrapper(TraceScope section, OptionalValue<?> span, int kind, Object unused) {
        super("scope", null);
        this.section = section;
        this.span = span;
    }

    @Override
    public void close() {
        finish();
        try {
            section.close();
        } finally {
            if (span.isPresent()) {
                ((TraceScope) span.get()).close();
            }
        }
    }
}
