package unnamed;

// duv: the copy step of the save graph; it joins its inputs (see JoinProducer).
public final class duv extends JoinProducer {
    public duv(Provider executor, Provider monitor, Provider optionalSource, Provider optionalMapper, Provider store, Provider iso) {
        super(duv.class, executor, monitor, optionalSource, optionalMapper, store, iso);
    }
}
