// Stand-in for the framework's trace context: a captured span, made current again around later work.
package unnamed;

public final class TraceContext {
    final TraceSpan span;

    public TraceContext(TraceSpan span) {
        this.span = span;
    }

    // Runs the task with the captured span current, then restores the thread's own.
    public void run(Runnable task) {
        TraceThreadState state = TraceHelper.currentState();
        TraceSpan previous = TraceHelper.swap(state, span);
        try {
            task.run();
        } finally {
            TraceHelper.swap(state, previous);
        }
    }
}
