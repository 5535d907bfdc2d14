// Stand-in for the performance library's metric status message.
package unnamed;

public final class MetricStatus extends GeneratedMessage implements MessageLite {
    public static final MetricStatus a;
    public int b;
    public int c;

    private MetricStatus() {
    }

    static {
        a = new MetricStatus();
        GeneratedMessage.A(MetricStatus.class, a);
    }

    @Override
    public final Object a(int operation, Object arg) {
        return SchemalessMessages.answer(operation, a, MetricStatus::new);
    }
}
