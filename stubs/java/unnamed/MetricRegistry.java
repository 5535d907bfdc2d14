// Stand-in for the metrics library's metric factory: makes the app's named counter metrics.
package unnamed;

public final class MetricRegistry {
    private static final MetricRegistry DEFAULT = new MetricRegistry();

    public static MetricRegistry getDefault() {
        return DEFAULT;
    }

    // A new counter metric under the given path, labelled by the given fields.
    public LazyComponent createMetric(String name, EventField... fields) {
        return new LazyComponent(name, fields);
    }

    public LazyComponent createUnlabeledMetric(String name) {
        return createMetric(name);
    }

    public LazyComponent createComponent(String name, EventField... fields) {
        return createMetric(name, fields);
    }

    public LazyComponent create(String name, EventField... fields) {
        return createMetric(name, fields);
    }
}
