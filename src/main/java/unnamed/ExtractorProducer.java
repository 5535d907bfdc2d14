package unnamed;

// ExtractorProducer: the extractor step of the save graph; it joins its inputs (see JoinProducer).
public final class ExtractorProducer extends JoinProducer {
    public ExtractorProducer(Provider executor, Provider monitor, Provider uriResolver) {
        super(ExtractorProducer.class, executor, monitor, uriResolver);
    }
}
