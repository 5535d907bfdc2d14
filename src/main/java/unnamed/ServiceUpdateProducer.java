package unnamed;

// ServiceUpdateProducer: the update step of the service graph; it joins its inputs (see JoinProducer).
public final class ServiceUpdateProducer extends JoinProducer {
    public ServiceUpdateProducer(Provider executor, Provider monitor, Provider store, Provider sync, Provider delete, Provider batchSettings) {
        super(ServiceUpdateProducer.class, executor, monitor, store, sync, delete, batchSettings);
    }
}
