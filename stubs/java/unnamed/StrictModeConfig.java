// Stand-in for the image loader's executor strict-mode setting: when enabled, pool threads forbid network access.
package unnamed;

public final class StrictModeConfig {
    public final boolean enabled;

    public StrictModeConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
