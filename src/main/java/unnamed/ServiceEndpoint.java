package unnamed;

public final class ServiceEndpoint implements ServiceBinding {
    public final ServiceKey key;
    public final EventProducer provider;

    public ServiceEndpoint(String portName, LazyValue3 producer, LazyValue3 consumerFactory) {
        this.key = new ServiceKey(portName);
        this.provider = Checks.memoize(new ContextSupplier(producer, consumerFactory, 12, null));
    }
}
