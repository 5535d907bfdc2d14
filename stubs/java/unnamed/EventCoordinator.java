// Stand-in for the framework's injected tracer: opens named spans for trace points (see TraceHelper).
package unnamed;

public class EventCoordinator {
    // The recorder the spans go to, the listeners told of them and the tags they carry (none by default).
    public final Object recorder;
    public final ExecutorScope listeners;
    public final ItemSet tags;

    public EventCoordinator() {
        this(null, null, ItemSet.a);
    }

    public EventCoordinator(Object recorder, ExecutorScope listeners, ItemSet tags) {
        this.recorder = recorder;
        this.listeners = listeners;
        this.tags = tags;
    }

    // Opens a span for the trace point under the thread's current one.
    public TraceSpan startSpan(int tracePoint, String name) {
        return TraceHelper.begin(name);
    }

    public TraceSpan startScope(String name, int tracePoint) {
        return startSpan(tracePoint, name);
    }

    public TraceSpan startTrace(String name, int tracePoint) {
        return startSpan(tracePoint, name);
    }

    public TraceSpan f(String name, int tracePoint) {
        return startSpan(tracePoint, name);
    }

    // A done future with no value.
    public static <V> FutureWrapper<V> emptyFuture() {
        return Futures.immediateFuture(null);
    }
}
