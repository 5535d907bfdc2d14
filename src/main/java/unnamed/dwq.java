package unnamed;

// dwq: the fetch step of the service graph; it joins its inputs (see JoinProducer).
public final class dwq extends JoinProducer {
    public dwq(Provider executor, Provider monitor, Provider mediaStore) {
        super(dwq.class, executor, monitor, mediaStore);
    }
}
