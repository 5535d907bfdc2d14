// Stand-in for a framework tracing statics holder: ends the span opened last on this thread.
package unnamed;

public final class Traces {
    private Traces() {
    }

    public static void end() {
        TraceHelper.endTrace();
    }
}
