package unnamed;

// dws: the sync step of the service graph; it joins its inputs (see JoinProducer).
public final class dws extends JoinProducer {
    public dws(Provider executor, Provider monitor, Provider query, Provider trashQuery, Provider fetch, Provider syncSettings, Provider syncAccount, Provider syncState, Provider db) {
        super(dws.class, executor, monitor, query, trashQuery, fetch, syncSettings, syncAccount, syncState, db);
    }
}
