package unnamed;

// ServiceQueryProducer: the query step of the service graph; it joins its inputs (see JoinProducer).
public final class ServiceQueryProducer extends JoinProducer {
    public ServiceQueryProducer(Provider executor, Provider monitor, Provider count, Provider store, Provider list) {
        super(ServiceQueryProducer.class, executor, monitor, count, store, list);
    }
}
