// Stand-in for the framework's fragment lifecycle tracer (see ComponentManager3), under its other member names.
package unnamed;

public class FragmentTracer extends ComponentManager3 {
    public Object traceContext;
    public Object pendingTraceContext;

    public FragmentTracer(Object fragment) {
        super(fragment);
    }

    public final void setTraceContext(Object context, boolean fromParent) {
        this.traceContext = context;
        remember(fromParent);
    }

    public final TraceSpan enter() {
        return open("lifecycle");
    }

    public final TraceSpan beginLifecycleEvent() {
        return open("lifecycle");
    }

    public final TraceSpan beginMenuItemSelection() {
        return traceMenuItem();
    }

    public final TraceSpan recordAnimations(int transit, int enter) {
        return startTransitionTrace(transit, enter);
    }
}
