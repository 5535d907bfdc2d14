// Stand-in for the performance library's metric record sent by the package-metric service.
package unnamed;

public class MetricRecord {
    public final PackageMetricProto packageMetric;

    MetricRecord(PackageMetricProto packageMetric) {
        this.packageMetric = packageMetric;
    }

    public static MetricRecordBuilder newBuilder() {
        return new MetricRecordBuilder();
    }
}
