package unnamed;

// TrashQueryProducer: the trash query step of the service graph; it joins its inputs (see JoinProducer).
public final class TrashQueryProducer extends JoinProducer {
    public TrashQueryProducer(Provider executor, Provider monitor, Provider trash, Provider db, Provider trashSize, Provider trashFlags, Provider clock, Provider list) {
        super(TrashQueryProducer.class, executor, monitor, trash, db, trashSize, trashFlags, clock, list);
    }
}
