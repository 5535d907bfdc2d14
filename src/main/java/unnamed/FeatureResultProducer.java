package unnamed;

// FeatureResultProducer: the last step of the feature graph; it joins its inputs (see JoinProducer).
public final class FeatureResultProducer extends JoinProducer {
    public FeatureResultProducer(Provider executor, Provider monitor, Provider context, Provider task, Provider other, Provider tree, Provider pages) {
        super(FeatureResultProducer.class, executor, monitor, context, task, other, tree, pages);
    }
}
