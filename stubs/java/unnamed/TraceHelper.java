// Stand-in for the framework's tracing statics: begin and end spans on the current thread's span stack.
package unnamed;

public final class TraceHelper {
    private static final ThreadLocal<TraceThreadState> STATE = ThreadLocal.withInitial(TraceThreadState::new);
    private static volatile boolean disabled;

    private TraceHelper() {
    }

    public static TraceThreadState currentState() {
        return STATE.get();
    }

    // The innermost frame of bindings on this thread, or null when none is open.
    public static TraceFrame currentFrame() {
        return TraceFrame.CURRENT.get();
    }

    public static TraceSpan currentSpan() {
        return STATE.get().current;
    }

    // The current span, to carry to another thread or a later callback.
    public static TraceContext current() {
        return new TraceContext(currentSpan());
    }

    // Opens a span under the current one and makes it current.
    public static TraceSpan begin(String name) {
        TraceThreadState state = STATE.get();
        TraceSpan span = new TraceSpan(name, state.current);
        state.current = span;
        return span;
    }

    // Makes span current on the state's thread and returns the span it replaces.
    public static TraceSpan swap(TraceThreadState state, TraceSpan span) {
        TraceSpan previous = state.current;
        state.current = span;
        return previous;
    }

    // Ends the span opened last on this thread.
    public static void endTrace() {
        TraceSpan span = currentSpan();
        if (span != null) {
            span.close();
        }
    }

    public static void endSpan() {
        endTrace();
    }

    public static void end() {
        endTrace();
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void setDisabled(boolean value) {
        disabled = value;
    }

    public static void ensureInitialized() {
        STATE.get();
    }

    public static TraceSpan beginScope() {
        return begin("scope");
    }

    public static TraceSpan beginTrace() {
        return begin("trace");
    }

    public static TraceSpan newScope() {
        return begin("scope");
    }

    public static TraceSpan openScope() {
        return begin("scope");
    }
}
