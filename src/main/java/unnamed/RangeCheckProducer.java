package unnamed;

// RangeCheckProducer: the range check step of the save graph; it joins its inputs (see JoinProducer).
public final class RangeCheckProducer extends JoinProducer {
    public RangeCheckProducer(Provider executor, Provider monitor, Provider optionalSource, Provider optionalMapper, Provider flags, Provider iso) {
        super(RangeCheckProducer.class, executor, monitor, optionalSource, optionalMapper, flags, iso);
    }
}
