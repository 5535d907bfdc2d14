// Stand-in for the framework's traced lifecycle forwarder: each lifecycle event runs inside a span and goes on to the delegate.
package unnamed;

public class TracedLifecycleObserver implements LifecycleObserver {
    private final Object tracer;
    private final Object delegate;

    // The delegate is a LifecycleObserver, or a LifecycleRegistry that follows the same events.
    public TracedLifecycleObserver(Object tracer, Object delegate) {
        this.tracer = tracer;
        this.delegate = delegate;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        String prefix = tracer instanceof ComponentManager3
                ? ((ComponentManager3) tracer).fragment.getClass().getSimpleName() : "Lifecycle";
        TraceSpan span = TraceHelper.begin(prefix + "#" + event);
        try {
            if (delegate instanceof LifecycleObserver) {
                ((LifecycleObserver) delegate).onStateChanged(owner, event);
            } else if (delegate instanceof LifecycleRegistry) {
                ((LifecycleRegistry) delegate).handleLifecycleEvent(event);
            }
        } finally {
            span.close();
        }
    }
}
