// Stand-in for the framework's obfuscated tracing statics: p() ends the span opened last on this thread.
package unnamed;

public final class SpanTracing {
    private SpanTracing() {
    }

    public static void p() {
        TraceHelper.endTrace();
    }
}
