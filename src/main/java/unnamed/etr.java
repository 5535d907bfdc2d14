package unnamed;

// etr: the last step of the feature graph; it joins its inputs (see JoinProducer).
public final class etr extends JoinProducer {
    public etr(Provider executor, Provider monitor, Provider context, Provider task, Provider other, Provider tree, Provider pages) {
        super(etr.class, executor, monitor, context, task, other, tree, pages);
    }
}
