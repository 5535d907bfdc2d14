package unnamed;

// dwo: the last step of the service graph: delete, update, batch update and the flag step; it joins its inputs (see JoinProducer).
public final class dwo extends JoinProducer {
    public dwo(Provider executor, Provider monitor, Provider delete, Provider update, Provider batchUpdate, Provider flags) {
        super(dwo.class, executor, monitor, delete, update, batchUpdate, flags);
    }
}
