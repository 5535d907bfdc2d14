// Stand-in for the performance library's metric entry message (network request fields).
package unnamed;

public final class MetricEntry extends GeneratedMessage implements MessageLite {
    public static final MetricEntry a;
    public int b;
    public int c;
    public int d;
    public MetricStatus g;

    private MetricEntry() {
    }

    static {
        a = new MetricEntry();
        GeneratedMessage.A(MetricEntry.class, a);
    }

    @Override
    public final Object a(int operation, Object arg) {
        return SchemalessMessages.answer(operation, a, MetricEntry::new);
    }
}
