package unnamed;

// etq: a step of the feature graph over its list value and source; it joins its inputs (see JoinProducer).
public final class etq extends JoinProducer {
    public etq(Provider executor, Provider monitor, Provider list, Provider source) {
        super(etq.class, executor, monitor, list, source);
    }
}
