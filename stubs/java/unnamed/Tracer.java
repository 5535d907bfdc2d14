// Stand-in for the framework's injected tracer under its other name (see EventCoordinator).
package unnamed;

public class Tracer extends EventCoordinator {
    public TraceSpan beginSection(String name, int tracePoint) {
        return startSpan(tracePoint, name);
    }

    public static TraceSpan startScope() {
        return TraceHelper.begin("scope");
    }

    // Notes the current time in the thread's current span.
    public static void mark() {
        TraceSpan span = TraceHelper.currentSpan();
        if (span != null) {
            span.mark(new TraceTag("mark"));
        }
    }
}
