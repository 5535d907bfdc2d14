// Stand-in for a framework tracing statics holder: ends the span opened last on this thread.
package unnamed;

public final class TraceUtil {
    private TraceUtil() {
    }

    public static void endTrace() {
        TraceHelper.endTrace();
    }
}
