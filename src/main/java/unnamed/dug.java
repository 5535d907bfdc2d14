package unnamed;

// dug: the file write step of the save graph; it joins its inputs (see JoinProducer).
public final class dug extends JoinProducer {
    public dug(Provider executor, Provider monitor, Provider filePath, Provider contextHolder, Provider files, Provider documentWriter, Provider iso) {
        super(dug.class, executor, monitor, filePath, contextHolder, files, documentWriter, iso);
    }
}
