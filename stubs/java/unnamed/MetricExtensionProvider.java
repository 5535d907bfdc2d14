// Stand-in for the performance library's metric-extension provider.
package unnamed;

public class MetricExtensionProvider {
    public final MetricExtension extension;

    public MetricExtensionProvider(MetricExtension extension) {
        this.extension = extension;
    }
}
