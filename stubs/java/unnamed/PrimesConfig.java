// Stand-in for the performance library's configuration: the cached process name it runs in.
package unnamed;

public final class PrimesConfig {
    public static String cachedName;

    private PrimesConfig() {
    }
}
