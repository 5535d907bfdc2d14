package unnamed;

// OptionalMapperProducer: the optional mapper step of the save graph; it joins its inputs (see JoinProducer).
public final class OptionalMapperProducer extends JoinProducer {
    public OptionalMapperProducer(Provider executor, Provider monitor, Provider uriResolve, Provider store, Provider iso) {
        super(OptionalMapperProducer.class, executor, monitor, uriResolve, store, iso);
    }
}
