package unnamed;

// ServiceDeleteProducer: the delete step of the service graph; it joins its inputs (see JoinProducer).
public final class ServiceDeleteProducer extends JoinProducer {
    public ServiceDeleteProducer(Provider executor, Provider monitor, Provider store, Provider sync, Provider deleteSettings, Provider removalStore) {
        super(ServiceDeleteProducer.class, executor, monitor, store, sync, deleteSettings, removalStore);
    }
}
