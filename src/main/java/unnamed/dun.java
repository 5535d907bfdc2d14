package unnamed;

// dun: the optional mapper step of the save graph; it joins its inputs (see JoinProducer).
public final class dun extends JoinProducer {
    public dun(Provider executor, Provider monitor, Provider uriResolve, Provider store, Provider iso) {
        super(dun.class, executor, monitor, uriResolve, store, iso);
    }
}
