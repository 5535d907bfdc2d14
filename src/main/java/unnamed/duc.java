package unnamed;

// duc: the uri resolver step of the save graph; it joins its inputs (see JoinProducer).
public final class duc extends JoinProducer {
    public duc(Provider executor, Provider monitor, Provider imageExport, Provider uri, Provider fileWriter, Provider mediaStore, Provider mediaStoreClient, Provider contextHolder, Provider resolver) {
        super(duc.class, executor, monitor, imageExport, uri, fileWriter, mediaStore, mediaStoreClient, contextHolder, resolver);
    }
}
