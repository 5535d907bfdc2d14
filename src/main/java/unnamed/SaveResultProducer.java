package unnamed;

// SaveResultProducer: the last step of the save graph: the image write, the uri resolve, the copy and the range check; it joins its inputs (see JoinProducer).
public final class SaveResultProducer extends JoinProducer {
    public SaveResultProducer(Provider executor, Provider monitor, Provider imageWrite, Provider uriResolve, Provider copy, Provider rangeCheck) {
        super(SaveResultProducer.class, executor, monitor, imageWrite, uriResolve, copy, rangeCheck);
    }
}
