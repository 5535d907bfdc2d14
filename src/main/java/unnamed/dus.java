package unnamed;

// dus: the uri resolve step of the save graph; it joins its inputs (see JoinProducer).
public final class dus extends JoinProducer {
    public dus(Provider executor, Provider monitor, Provider flagOne, Provider pendingResolver, Provider extractor, Provider fileStore, Provider imageWrite) {
        super(dus.class, executor, monitor, flagOne, pendingResolver, extractor, fileStore, imageWrite);
    }
}
