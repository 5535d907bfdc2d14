// Stand-in for the performance library's config lookup: a metric's config from its provider, which must give one.
package unnamed;

public final class MetricConfigs {
    private MetricConfigs() {
    }

    // provider: a provider of the config, or the config itself; method names it in the error.
    public static Object resolve(Object provider, String method) {
        Object config = provider instanceof Provider ? ((Provider) provider).get() : provider;
        if (config == null) {
            throw new NullPointerException(method + " must not return null");
        }
        return config;
    }
}
