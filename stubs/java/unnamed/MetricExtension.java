// Stand-in for the performance library's metric extension (extra data on a metric).
package unnamed;

public class MetricExtension {
}
