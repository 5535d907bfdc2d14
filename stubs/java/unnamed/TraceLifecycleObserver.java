// Stand-in for the framework's traced lifecycle forwarder under another name (see TracedLifecycleObserver).
package unnamed;

public class TraceLifecycleObserver extends TracedLifecycleObserver {
    public TraceLifecycleObserver(Object tracer, Object delegate) {
        super(tracer, delegate);
    }
}
