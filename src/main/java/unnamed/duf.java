package unnamed;

// duf: the document write step of the save graph; it joins its inputs (see JoinProducer).
public final class duf extends JoinProducer {
    public duf(Provider executor, Provider monitor, Provider ipx, Provider filePath, Provider contextHolder, Provider resolver) {
        super(duf.class, executor, monitor, ipx, filePath, contextHolder, resolver);
    }
}
