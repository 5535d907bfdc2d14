package unnamed;

// dwn: the step of the service graph that joins delete, update and the flag; it joins its inputs (see JoinProducer).
public final class dwn extends JoinProducer {
    public dwn(Provider executor, Provider monitor, Provider delete, Provider update, Provider flag) {
        super(dwn.class, executor, monitor, delete, update, flag);
    }
}
