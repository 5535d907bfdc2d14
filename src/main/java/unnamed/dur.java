package unnamed;

// dur: the image write step of the save graph; it joins its inputs (see JoinProducer).
public final class dur extends JoinProducer {
    public dur(Provider executor, Provider monitor, Provider imageExport, Provider imageWrite, Provider context, Provider uriResolver, Provider optional, Provider iso) {
        super(dur.class, executor, monitor, imageExport, imageWrite, context, uriResolver, optional, iso);
    }
}
