package unnamed;

// DocumentWriterProducer: the document write step of the save graph; it joins its inputs (see JoinProducer).
public final class DocumentWriterProducer extends JoinProducer {
    public DocumentWriterProducer(Provider executor, Provider monitor, Provider packageReader, Provider filePath, Provider contextHolder, Provider resolver) {
        super(DocumentWriterProducer.class, executor, monitor, packageReader, filePath, contextHolder, resolver);
    }
}
