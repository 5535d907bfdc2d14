// Stand-in for the framework's traced lifecycle forwarder under another name (see TracedLifecycleObserver).
package unnamed;

public class TracingLifecycleObserver extends TracedLifecycleObserver {
    public TracingLifecycleObserver(Object tracer, Object delegate) {
        super(tracer, delegate);
    }
}
