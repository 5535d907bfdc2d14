// Stand-in for the performance library's network-metric recorder: the recorder and its providers.
package unnamed;

public class NetworkMetricRecorder {
    public final MetricRecorder a;
    public final ComponentProvider2<MetricExtensionProvider> b;
    public final ComponentProvider2<MetricProviders> c;

    public NetworkMetricRecorder(MetricRecorder a, ComponentProvider2<MetricExtensionProvider> b, ComponentProvider2<MetricProviders> c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
