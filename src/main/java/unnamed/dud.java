package unnamed;

// dud: the file path step of the save graph; it joins its inputs (see JoinProducer).
public final class dud extends JoinProducer {
    public dud(Provider executor, Provider monitor, Provider uri) {
        super(dud.class, executor, monitor, uri);
    }
}
