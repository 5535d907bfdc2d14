/*
 * Binds a service key made from the port name to a memoized ContextSupplier built from the
 * producer and consumer scopes.
 */
package unnamed;

public final class ServiceEndpoint implements ServiceBinding {
    public final ServiceKey key;
    public final EventProducer provider;

    public ServiceEndpoint(String portName, ExecutorScope producer, ExecutorScope consumerFactory) {
        this.key = new ServiceKey(portName);
        this.provider = Checks.memoize(new ContextSupplier(producer, consumerFactory, 12, null));
    }
}
