package unnamed;

// dwr: the trash query step of the service graph; it joins its inputs (see JoinProducer).
public final class dwr extends JoinProducer {
    public dwr(Provider executor, Provider monitor, Provider trash, Provider db, Provider trashSize, Provider trashFlags, Provider clock, Provider list) {
        super(dwr.class, executor, monitor, trash, db, trashSize, trashFlags, clock, list);
    }
}
