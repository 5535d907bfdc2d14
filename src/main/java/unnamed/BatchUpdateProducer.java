package unnamed;

// BatchUpdateProducer: the batch update step of the service graph; it joins its inputs (see JoinProducer).
public final class BatchUpdateProducer extends JoinProducer {
    public BatchUpdateProducer(Provider executor, Provider monitor, Provider store, Provider sync, Provider delete, Provider update, Provider batchSettings, Provider deleteSettings, Provider removalStore) {
        super(BatchUpdateProducer.class, executor, monitor, store, sync, delete, update, batchSettings, deleteSettings, removalStore);
    }
}
