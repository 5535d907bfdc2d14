// Stand-in for the flags library's configuration source: one configuration value, read for a request.
package unnamed;

public class ConfigSource {
    public final Object value;

    public ConfigSource(Object value) {
        this.value = value;
    }

    public ListenableFuture read(Object input) {
        return Futures.immediateFuture(value);
    }
}
