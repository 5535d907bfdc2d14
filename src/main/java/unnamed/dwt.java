package unnamed;

// dwt: the row count step of the service graph; it joins its inputs (see JoinProducer).
public final class dwt extends JoinProducer {
    public dwt(Provider executor, Provider monitor, Provider executorSupplier) {
        super(dwt.class, executor, monitor, executorSupplier);
    }
}
