package unnamed;

// DeleteUpdateFlagProducer: the step of the service graph that joins delete, update and the flag; it joins its inputs (see JoinProducer).
public final class DeleteUpdateFlagProducer extends JoinProducer {
    public DeleteUpdateFlagProducer(Provider executor, Provider monitor, Provider delete, Provider update, Provider flag) {
        super(DeleteUpdateFlagProducer.class, executor, monitor, delete, update, flag);
    }
}
