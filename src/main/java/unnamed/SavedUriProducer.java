package unnamed;

// SavedUriProducer: the uri resolve step of the save graph; it joins its inputs (see JoinProducer).
public final class SavedUriProducer extends JoinProducer {
    public SavedUriProducer(Provider executor, Provider monitor, Provider flagOne, Provider pendingResolver, Provider extractor, Provider fileStore, Provider imageWrite) {
        super(SavedUriProducer.class, executor, monitor, flagOne, pendingResolver, extractor, fileStore, imageWrite);
    }
}
