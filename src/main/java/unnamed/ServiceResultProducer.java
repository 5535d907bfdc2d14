package unnamed;

// ServiceResultProducer: the last step of the service graph: delete, update, batch update and the flag step; it joins its inputs (see JoinProducer).
public final class ServiceResultProducer extends JoinProducer {
    public ServiceResultProducer(Provider executor, Provider monitor, Provider delete, Provider update, Provider batchUpdate, Provider flags) {
        super(ServiceResultProducer.class, executor, monitor, delete, update, batchUpdate, flags);
    }
}
