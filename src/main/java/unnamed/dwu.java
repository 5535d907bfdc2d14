package unnamed;

// dwu: the delete step of the service graph; it joins its inputs (see JoinProducer).
public final class dwu extends JoinProducer {
    public dwu(Provider executor, Provider monitor, Provider store, Provider sync, Provider deleteSettings, Provider removalStore) {
        super(dwu.class, executor, monitor, store, sync, deleteSettings, removalStore);
    }
}
