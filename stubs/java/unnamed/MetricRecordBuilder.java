// Stand-in for the performance library's metric record builder.
package unnamed;

public class MetricRecordBuilder {
    private PackageMetricProto packageMetric;

    public final MetricRecordBuilder setPackageMetric(PackageMetricProto metric) {
        this.packageMetric = metric;
        return this;
    }

    public final MetricRecord build() {
        return new MetricRecord(packageMetric);
    }
}
