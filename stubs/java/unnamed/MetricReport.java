// Stand-in for the performance library's metric report message.
package unnamed;

public final class MetricReport extends GeneratedMessage implements MessageLite {
    public static final MetricReport a;
    public int b;
    public MetricList h;

    private MetricReport() {
    }

    static {
        a = new MetricReport();
        GeneratedMessage.A(MetricReport.class, a);
    }

    @Override
    public final Object a(int operation, Object arg) {
        return SchemalessMessages.answer(operation, a, MetricReport::new);
    }
}
