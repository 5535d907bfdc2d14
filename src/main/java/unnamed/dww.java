package unnamed;

// dww: the update step of the service graph; it joins its inputs (see JoinProducer).
public final class dww extends JoinProducer {
    public dww(Provider executor, Provider monitor, Provider store, Provider sync, Provider delete, Provider batchSettings) {
        super(dww.class, executor, monitor, store, sync, delete, batchSettings);
    }
}
