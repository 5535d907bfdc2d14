// Stand-in for the framework's per-thread trace state: the span currently open on the thread.
package unnamed;

public final class TraceThreadState {
    TraceSpan current;

}
