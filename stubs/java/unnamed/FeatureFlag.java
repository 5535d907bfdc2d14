// Stand-in for a feature flag: on or off.
package unnamed;

public class FeatureFlag {
    private final boolean enabled;

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
