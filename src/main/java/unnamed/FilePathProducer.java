package unnamed;

// FilePathProducer: the file path step of the save graph; it joins its inputs (see JoinProducer).
public final class FilePathProducer extends JoinProducer {
    public FilePathProducer(Provider executor, Provider monitor, Provider uri) {
        super(FilePathProducer.class, executor, monitor, uri);
    }
}
