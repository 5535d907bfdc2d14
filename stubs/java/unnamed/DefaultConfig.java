// Stand-in for a library's default configuration message: the one default instance.
package unnamed;

public final class DefaultConfig {
    public static final DefaultConfig DEFAULT_INSTANCE = new DefaultConfig();

    private DefaultConfig() {
    }
}
