package unnamed;

// ServiceFetchProducer: the fetch step of the service graph; it joins its inputs (see JoinProducer).
public final class ServiceFetchProducer extends JoinProducer {
    public ServiceFetchProducer(Provider executor, Provider monitor, Provider mediaStore) {
        super(ServiceFetchProducer.class, executor, monitor, mediaStore);
    }
}
