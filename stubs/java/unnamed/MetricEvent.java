// Stand-in for the performance library's metric event: the report to record.
package unnamed;

public class MetricEvent {
    public final MetricReport report;
    public final Object b;

    MetricEvent(MetricReport report, Object extra) {
        this.report = report;
        this.b = extra;
    }

    public static MetricEventBuilder a() {
        return new MetricEventBuilder();
    }
}
