package unnamed;

// FileWriterProducer: the file write step of the save graph; it joins its inputs (see JoinProducer).
public final class FileWriterProducer extends JoinProducer {
    public FileWriterProducer(Provider executor, Provider monitor, Provider filePath, Provider contextHolder, Provider files, Provider documentWriter, Provider iso) {
        super(FileWriterProducer.class, executor, monitor, filePath, contextHolder, files, documentWriter, iso);
    }
}
