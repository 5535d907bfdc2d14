package unnamed;

// dwv: the batch update step of the service graph; it joins its inputs (see JoinProducer).
public final class dwv extends JoinProducer {
    public dwv(Provider executor, Provider monitor, Provider store, Provider sync, Provider delete, Provider update, Provider batchSettings, Provider deleteSettings, Provider removalStore) {
        super(dwv.class, executor, monitor, store, sync, delete, update, batchSettings, deleteSettings, removalStore);
    }
}
