package unnamed;

// dwp: the query step of the service graph; it joins its inputs (see JoinProducer).
public final class dwp extends JoinProducer {
    public dwp(Provider executor, Provider monitor, Provider count, Provider store, Provider list) {
        super(dwp.class, executor, monitor, count, store, list);
    }
}
