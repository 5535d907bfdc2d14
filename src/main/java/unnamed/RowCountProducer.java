package unnamed;

// RowCountProducer: the row count step of the service graph; it joins its inputs (see JoinProducer).
public final class RowCountProducer extends JoinProducer {
    public RowCountProducer(Provider executor, Provider monitor, Provider executorSupplier) {
        super(RowCountProducer.class, executor, monitor, executorSupplier);
    }
}
