// Stand-in for the performance library's metric event builder.
package unnamed;

public class MetricEventBuilder {
    private MetricReport report;
    public Object b;

    public final MetricEventBuilder f(MetricReport report) {
        this.report = report;
        return this;
    }

    public final MetricEvent a() {
        return new MetricEvent(report, b);
    }
}
