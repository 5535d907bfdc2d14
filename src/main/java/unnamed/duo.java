package unnamed;

// duo: the optional source step of the save graph; it joins its inputs (see JoinProducer).
public final class duo extends JoinProducer {
    public duo(Provider executor, Provider monitor, Provider extras, Provider store, Provider iso) {
        super(duo.class, executor, monitor, extras, store, iso);
    }
}
