package unnamed;

// ServiceSyncProducer: the sync step of the service graph; it joins its inputs (see JoinProducer).
public final class ServiceSyncProducer extends JoinProducer {
    public ServiceSyncProducer(Provider executor, Provider monitor, Provider query, Provider trashQuery, Provider fetch, Provider syncSettings, Provider syncAccount, Provider syncState, Provider db) {
        super(ServiceSyncProducer.class, executor, monitor, query, trashQuery, fetch, syncSettings, syncAccount, syncState, db);
    }
}
