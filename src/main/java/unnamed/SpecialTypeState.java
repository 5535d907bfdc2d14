package unnamed;

// The cached special media types (burst, motion, ...) with the service that publishes them.
public final class SpecialTypeState {
    public final Object lock = new Object();
    public Object cache;
    public final Object contextHolder;
    public final Object componentProvider;

    public SpecialTypeState(ContextHolder contextHolder, ComponentProvider2 componentProvider) {
        this.contextHolder = contextHolder;
        this.componentProvider = componentProvider;
    }
}
