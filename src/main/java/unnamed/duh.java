package unnamed;

// duh: the media store step of the save graph; it joins its inputs (see JoinProducer).
public final class duh extends JoinProducer {
    public duh(Provider executor, Provider monitor, Provider imageWrite, Provider filePath, Provider extras, Provider flag, Provider mediaRows) {
        super(duh.class, executor, monitor, imageWrite, filePath, extras, flag, mediaRows);
    }
}
