// Stand-in for the performance library's list-of-metrics message.
package unnamed;

public final class MetricList extends GeneratedMessage implements MessageLite {
    public static final MetricList a;

    private MetricList() {
    }

    static {
        a = new MetricList();
        GeneratedMessage.A(MetricList.class, a);
    }

    @Override
    public final Object a(int operation, Object arg) {
        return SchemalessMessages.answer(operation, a, MetricList::new);
    }
}
