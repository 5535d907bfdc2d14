// Stand-in for the performance library's metric source: the provider it reads.
package unnamed;

public class MetricsSource {
    public final Object provider;

    public MetricsSource(Object provider) {
        this.provider = provider;
    }
}
