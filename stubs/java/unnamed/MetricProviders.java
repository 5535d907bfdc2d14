// Stand-in for the performance library's holder of the extension provider.
package unnamed;

public class MetricProviders {
    public final ComponentProvider2<MetricExtensionProvider> a;

    public MetricProviders(ComponentProvider2<MetricExtensionProvider> a) {
        this.a = a;
    }
}
