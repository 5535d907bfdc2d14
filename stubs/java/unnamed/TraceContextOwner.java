// Stand-in for the framework's fragment trace-context holder: child fragments take their trace context from it.
package unnamed;

public interface TraceContextOwner {
    TraceContext getTraceContext();

    void setTraceContext(TraceContext context, boolean fromParent);

    void setPendingTraceContext(TraceContext context);
}
