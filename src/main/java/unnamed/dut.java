package unnamed;

// dut: the range check step of the save graph; it joins its inputs (see JoinProducer).
public final class dut extends JoinProducer {
    public dut(Provider executor, Provider monitor, Provider optionalSource, Provider optionalMapper, Provider flags, Provider iso) {
        super(dut.class, executor, monitor, optionalSource, optionalMapper, flags, iso);
    }
}
