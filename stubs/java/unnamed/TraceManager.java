// Stand-in for a framework tracing statics holder: ends the span opened last on this thread.
package unnamed;

public final class TraceManager {
    private TraceManager() {
    }

    public static void endTrace() {
        TraceHelper.endTrace();
    }
}
