package unnamed;

// UriResolverProducer: the uri resolver step of the save graph; it joins its inputs (see JoinProducer).
public final class UriResolverProducer extends JoinProducer {
    public UriResolverProducer(Provider executor, Provider monitor, Provider imageExport, Provider uri, Provider fileWriter, Provider mediaStore, Provider mediaStoreClient, Provider contextHolder, Provider resolver) {
        super(UriResolverProducer.class, executor, monitor, imageExport, uri, fileWriter, mediaStore, mediaStoreClient, contextHolder, resolver);
    }
}
