package unnamed;

// duq: the last step of the save graph: the image write, the uri resolve, the copy and the range check; it joins its inputs (see JoinProducer).
public final class duq extends JoinProducer {
    public duq(Provider executor, Provider monitor, Provider imageWrite, Provider uriResolve, Provider copy, Provider rangeCheck) {
        super(duq.class, executor, monitor, imageWrite, uriResolve, copy, rangeCheck);
    }
}
