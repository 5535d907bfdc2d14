// Stand-in for the flags library's defaults: the empty extras of a snapshot without any.
package unnamed;

public final class ConfigDefaults {
    public static final Object EMPTY = new Object();

    private ConfigDefaults() {
    }
}
