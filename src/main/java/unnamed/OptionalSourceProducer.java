package unnamed;

// OptionalSourceProducer: the optional source step of the save graph; it joins its inputs (see JoinProducer).
public final class OptionalSourceProducer extends JoinProducer {
    public OptionalSourceProducer(Provider executor, Provider monitor, Provider extras, Provider store, Provider iso) {
        super(OptionalSourceProducer.class, executor, monitor, extras, store, iso);
    }
}
