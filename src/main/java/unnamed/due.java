package unnamed;

// due: the extractor step of the save graph; it joins its inputs (see JoinProducer).
public final class due extends JoinProducer {
    public due(Provider executor, Provider monitor, Provider uriResolver) {
        super(due.class, executor, monitor, uriResolver);
    }
}
