package unnamed;

// CopyProducer: the copy step of the save graph; it joins its inputs (see JoinProducer).
public final class CopyProducer extends JoinProducer {
    public CopyProducer(Provider executor, Provider monitor, Provider optionalSource, Provider optionalMapper, Provider store, Provider iso) {
        super(CopyProducer.class, executor, monitor, optionalSource, optionalMapper, store, iso);
    }
}
